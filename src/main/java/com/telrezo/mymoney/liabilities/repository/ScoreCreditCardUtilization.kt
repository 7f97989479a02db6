/*
 * Requests credit card utilization for a score report from apiInterface, with the request wrapped
 * in makeAPICall.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiabilitiesRepository.getScoreCreditCardUtilization(scoreReportResponseBean: ScoreReportRequestBean) =
    withContext(Dispatchers.IO) {
        makeAPICall {
            apiInterface.getScoreCreditCardUtilization(scoreReportResponseBean)
        }
    }
