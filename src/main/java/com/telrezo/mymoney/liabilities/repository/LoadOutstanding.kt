/*
 * Sends a ScoreReportRequestBean to apiInterface.getLoadOutstanding, wrapped in makeAPICall, as a
 * suspending repository call.
 */
package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiabilitiesRepository.getLoadOutstanding(scoreReportResponseBean: ScoreReportRequestBean) =
    withContext(Dispatchers.IO) {
        makeAPICall {
            apiInterface.getLoadOutstanding(scoreReportResponseBean)
        }
    }
