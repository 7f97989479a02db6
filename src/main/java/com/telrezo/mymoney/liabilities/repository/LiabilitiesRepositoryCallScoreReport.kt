/*
 * Passes a score report request to apiInterface.scoreCreditCardUtilization, wrapped in
 * makeAPICallForString rather than makeAPICall.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

internal suspend fun LiabilitiesRepository.callScoreReport(scoreReportResponseBean: ScoreReportRequestBean) =
    makeAPICallForString { apiInterface.scoreCreditCardUtilization(scoreReportResponseBean) }
