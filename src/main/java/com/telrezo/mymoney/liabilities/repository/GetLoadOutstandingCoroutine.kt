package com.telrezo.mymoney.liabilities.repository

import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean

class GetLoadOutstandingCoroutine(
    val repository: LiabilitiesRepository,
    val bean: ScoreReportRequestBean
) {
    /**
     * Passes the block's invoke to makeAPICall; the untyped result must be cast by callers.
     */
    suspend fun invoke(): Any? =
        repository.makeAPICall(GetLoadOutstandingBlock(this)::invoke)
}
