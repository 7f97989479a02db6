/*
 * Sends the owning coroutine's request through its repository's apiInterface.getCIBILReport.
 */
package com.telrezo.mymoney.liabilities.repository

class GetCIBILReportBlock(
    private val coroutine: GetCIBILReportCoroutine
) {
    suspend fun invoke() =
        coroutine.repository.apiInterface.getCIBILReport(coroutine.request)
}
