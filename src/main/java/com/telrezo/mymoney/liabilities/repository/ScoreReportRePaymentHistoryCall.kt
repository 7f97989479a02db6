/*
 * Passes the constructor bean to scoreRePaymentHistory inside makeAPICallForString; the instance
 * is called like a suspend function that returns that wrapper's result.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

class ScoreReportRePaymentHistoryCall(
    private val repository: LiabilitiesRepository,
    private val bean: ScoreReportRequestBean
) {
    suspend operator fun invoke() = repository.makeAPICallForString {
        repository.apiInterface.scoreRePaymentHistory(bean)
    }
}
