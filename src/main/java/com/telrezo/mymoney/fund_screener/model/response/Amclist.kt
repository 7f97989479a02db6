/*
 * Holds the fund house entries together with the record count, which the server sends as a string.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Amclist(
    @SerializedName("@recordcount")
    @Expose
    val recordcount: String,
    @SerializedName("amc")
    @Expose
    val amc: ArrayList<Amc>
)
