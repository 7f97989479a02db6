/*
 * Gson-mapped row of card usage, where UsagePercent arrives as a nullable Double and every other
 * field stays a nullable String.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class CreditCardUtilizationTableDetails(
    @SerializedName("BankName")
    val bankName: String?=null,
    @SerializedName("AccNo")
    val accNo: String?=null,
    @SerializedName("CardType")
    val cardType: String?=null,
    @SerializedName("UsagePercent")
    val usagePercent: Double?=null
)
