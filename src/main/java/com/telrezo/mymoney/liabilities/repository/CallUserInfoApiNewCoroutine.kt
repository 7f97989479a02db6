/*
 * Pairs a repository with a GetCibilDetailsRequestNew; invoke wraps this in a
 * CallUserInfoApiNewBlock and returns makeAPICall's untyped result.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsRequestNew

class CallUserInfoApiNewCoroutine(
    val repository: LiabilitiesRepository,
    val request: GetCibilDetailsRequestNew
) {
    suspend fun invoke(): Any? =
        repository.makeAPICall(CallUserInfoApiNewBlock(this)::invoke)
}
