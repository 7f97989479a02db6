/*
 * Card-replacement request header: five required strings that Gson writes under fixed JSON keys.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * None of the fields is nullable or has a default, so each must be supplied at construction.
 */
data class ReplaceCardHead(
    @SerializedName("Code")
    @Expose
    var code: String,
    @SerializedName("Key")
    @Expose
    var key: String,
    @SerializedName("AppVersion")
    @Expose
    var appVersion: String,
    @SerializedName("AppName")
    @Expose
    var appName: String,
    @SerializedName("osName")
    @Expose
    var osName: String
)
