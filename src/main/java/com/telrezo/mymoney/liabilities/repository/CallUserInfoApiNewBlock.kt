package com.telrezo.mymoney.liabilities.repository

class CallUserInfoApiNewBlock(
    private val coroutine: CallUserInfoApiNewCoroutine
) {
    /**
     * Reads repository and request through the coroutine and posts DownloadReportAsJson.
     */
    suspend fun invoke() =
        coroutine.repository.apiInterface.getCibilDetailsNew(coroutine.request)
}
