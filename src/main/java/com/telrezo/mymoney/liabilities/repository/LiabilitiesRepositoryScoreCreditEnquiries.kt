/*
 * Passes a score report request to apiInterface.scoreCreditEnquiries, wrapped in
 * makeAPICallForString, as a suspending repository extension.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

internal suspend fun LiabilitiesRepository.scoreCreditEnquiries(scoreReportResponseBean: ScoreReportRequestBean) =
    makeAPICallForString { apiInterface.scoreCreditEnquiries(scoreReportResponseBean) }
