/*
 * Gson header of the kit number request, whose JSON keys differ in case: Code, Key, AppVersion and
 * AppName are capitalised, osName is not.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchKitNumberHead(
    @Expose @SerializedName("Code")
    var code: String? = "",
    @Expose @SerializedName("Key")
    var key: String? = "",
    @Expose @SerializedName("AppVersion")
    var appVersion: String? = "",
    @Expose @SerializedName("AppName")
    var appName: String? = "",
    @Expose @SerializedName("osName")
    var osName: String? = ""
)
