/*
 * Sends the owning coroutine's request through its repository's apiInterface.getFetchLoanDetails.
 */
package com.telrezo.mymoney.liabilities.repository

class GetFetchLoanDetailsBlock(
    private val coroutine: GetFetchLoanDetailsCoroutine
) {
    suspend fun invoke() =
        coroutine.repository.apiInterface.getFetchLoanDetails(coroutine.request)
}
