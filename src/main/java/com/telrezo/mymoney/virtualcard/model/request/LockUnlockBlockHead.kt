/*
 * Request header serialized by Gson, with each field written under the key given in its
 * SerializedName.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is required and non-null, and none has a default.
 */
data class LockUnlockBlockHead(
    @Expose
    @SerializedName("Code")
    var code: String,
    @Expose
    @SerializedName("Key")
    var key: String,
    @Expose
    @SerializedName("AppVersion")
    var appVersion: String,
    @Expose
    @SerializedName("AppName")
    var appName: String,
    @Expose
    @SerializedName("osName")
    var osName: String

)
