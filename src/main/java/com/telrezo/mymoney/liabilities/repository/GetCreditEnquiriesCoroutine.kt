/*
 * Pairs a repository with a ScoreReportRequestBean; invoke hands GetCreditEnquiriesBlock's invoke
 * to makeAPICall and returns its untyped result.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

class GetCreditEnquiriesCoroutine(
    val repository: LiabilitiesRepository,
    val bean: ScoreReportRequestBean
) {
    suspend fun invoke(): Any? =
        repository.makeAPICall(GetCreditEnquiriesBlock(this)::invoke)
}
