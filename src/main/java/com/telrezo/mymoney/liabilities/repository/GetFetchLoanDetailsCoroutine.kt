/*
 * Pairs a repository with a FetchCardDetailsRequest; invoke hands GetFetchLoanDetailsBlock's
 * invoke to makeAPICall and returns its untyped result.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.FetchCardDetailsRequest

class GetFetchLoanDetailsCoroutine(
    val repository: LiabilitiesRepository,
    val request: FetchCardDetailsRequest
) {
    suspend fun invoke(): Any? =
        repository.makeAPICall(GetFetchLoanDetailsBlock(this)::invoke)
}
