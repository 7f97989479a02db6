/*
 * Pairs a transaction type with its daily limit; the limit is held as a String, so Gson writes it
 * as a JSON string rather than a number.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LimitConfig(
    @Expose @SerializedName("txnType") var txnType: String? = "",
    @Expose @SerializedName("dailyLimitValue") var dailyLimitValue: String? = ""
)
