/*
 * Gson row model that pairs a loan account with its bank, loan type and sanctioned amount.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property binds only to the exact JSON key given in its SerializedName.
 */
data class ScoreAnalysisCreditMixTable1(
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
