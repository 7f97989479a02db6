/*
 * Sends the owning coroutine's bean through its repository's apiInterface.getCreditEnquiries.
 */
package com.telrezo.mymoney.liabilities.repository

class GetCreditEnquiriesBlock(
    private val coroutine: GetCreditEnquiriesCoroutine
) {
    suspend fun invoke() =
        coroutine.repository.apiInterface.getCreditEnquiries(coroutine.bean)
}
