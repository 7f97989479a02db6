/*
 * Models the "response" object: its "@type" key, which Kotlin names type, and its "data" payload.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName(value = "@type")
    @Expose
    val type: String,

    @SerializedName(value = "data")
    @Expose
    val data: Data
)
