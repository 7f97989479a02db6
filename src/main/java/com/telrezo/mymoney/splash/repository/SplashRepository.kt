/*
 * Keeps the given ApiInterface privately and adds no members beyond BaseRepository.
 */
package com.telrezo.mymoney.splash.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.network.client.ApiInterface

class SplashRepository(private val apiInterface: ApiInterface) :
    BaseRepository() {
}
