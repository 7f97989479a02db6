/*
 * Gson row that carries the loan-outstanding status, score and score status.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The score arrives as a String, so callers must parse it before doing arithmetic.
 */
data class ScoreAnalysisLoanOutStandingTable(
    @Expose
    @SerializedName("Status")
    val status: String,
    @Expose
    @SerializedName("LoanOutStandingScore")
    val loanOutStandingScore: String,
    @Expose
    @SerializedName("LoanOutStandingStatus")
    val loanOutStandingStatus: String
)
