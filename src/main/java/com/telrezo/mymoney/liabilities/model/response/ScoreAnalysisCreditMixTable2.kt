/*
 * Gson row model with the same four fields and JSON keys as ScoreAnalysisCreditMixTable1.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SanctionAmount is read as a Double, so fractional amounts keep their decimals.
 */
data class ScoreAnalysisCreditMixTable2(
    @Expose
    @SerializedName("BankName")
    val bankName: String,
    @Expose
    @SerializedName("LoanType")
    val loanType: String,
    @Expose
    @SerializedName("AccNo")
    val accNo: String,
    @Expose
    @SerializedName("SanctionAmount")
    val sanctionAmount: Double
)
