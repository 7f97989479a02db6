/*
 * Wraps scoreLoadOutstanding, called with the bean given at construction, in makeAPICallForString;
 * invoking the instance like a suspend function returns that wrapper's result.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

class ScoreReportCallSecond(
    private val repository: LiabilitiesRepository,
    private val bean: ScoreReportRequestBean
) {
    suspend operator fun invoke() = repository.makeAPICallForString {
        repository.apiInterface.scoreLoadOutstanding(bean)
    }
}
