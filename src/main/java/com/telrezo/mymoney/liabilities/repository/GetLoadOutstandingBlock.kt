/*
 * Sends the owning coroutine's bean through its repository's apiInterface.getLoadOutstanding.
 */
package com.telrezo.mymoney.liabilities.repository

class GetLoadOutstandingBlock(
    private val coroutine: GetLoadOutstandingCoroutine
) {
    suspend fun invoke() =
        coroutine.repository.apiInterface.getLoadOutstanding(coroutine.bean)
}
