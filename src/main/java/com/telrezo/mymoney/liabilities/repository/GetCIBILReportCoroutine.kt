/*
 * Holds the repository and request that GetCIBILReportBlock reads; invoke passes that block's
 * invoke to makeAPICall.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.cibil.model.request.GetCIBILReportRequest

class GetCIBILReportCoroutine(
    val repository: LiabilitiesRepository,
    val request: GetCIBILReportRequest
) {
    suspend fun invoke(): Any? =
        repository.makeAPICall(GetCIBILReportBlock(this)::invoke)
}
