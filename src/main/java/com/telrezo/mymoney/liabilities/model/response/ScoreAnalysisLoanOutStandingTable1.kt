/*
 * Gson row that gives one account's current outstanding balance.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * AccountType may be missing from the JSON because it is nullable; its null default applies only
 * when Kotlin code builds the row.
 */
data class ScoreAnalysisLoanOutStandingTable1(
    @Expose
    @SerializedName("BankName")
    val bankName: String,
    @Expose
    @SerializedName("AccountType")
    val accountType: String? = null,
    @Expose
    @SerializedName("AccNo")
    val accNo: String,
    @Expose
    @SerializedName("CurrentOutstanding")
    val currentOutstanding: Double
)
