/*
 * Runs scoreLoadOutstanding with the bean given at construction inside the repository's
 * makeAPICallForString, and the suspend invoke operator returns that result.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

class ScoreReportCallFirst(
    private val repository: LiabilitiesRepository,
    private val bean: ScoreReportRequestBean
) {
    suspend operator fun invoke() = repository.makeAPICallForString {
        repository.apiInterface.scoreLoadOutstanding(bean)
    }
}
