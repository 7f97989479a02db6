/*
 * Gson header with the same five keys as LockUnlockBlockHead, but every field here is nullable and
 * defaults to an empty string.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MerchantLoginHead(
    @Expose
    @SerializedName("Code")
    var code: String? = "",
    @Expose
    @SerializedName("Key")
    var key: String? = "",
    @Expose
    @SerializedName("AppVersion")
    var appVersion: String? = "",
    @Expose
    @SerializedName("AppName")
    var appName: String? = "",
    @Expose
    @SerializedName("osName")
    var osName: String? = ""
)
