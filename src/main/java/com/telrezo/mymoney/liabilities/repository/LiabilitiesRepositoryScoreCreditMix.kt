/*
 * Passes a score report request to apiInterface.scoreCreditMix through makeAPICallForString, as a
 * suspending repository extension.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

internal suspend fun LiabilitiesRepository.scoreCreditMix(scoreReportResponseBean: ScoreReportRequestBean) =
    makeAPICallForString { apiInterface.scoreCreditMix(scoreReportResponseBean) }
