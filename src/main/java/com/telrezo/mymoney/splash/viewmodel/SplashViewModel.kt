/*
 * Holds a splash repository built on the shared ApiClient interface, created once per view model
 * instance.
 */
package com.telrezo.mymoney.splash.viewmodel

import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.splash.repository.SplashRepository

class SplashViewModel : ViewModelBase() {

    var repo = SplashRepository(ApiClient.apiInterface)
}
