/*
 * Header of the answer-verification request. Every field is preset with a request code, key and
 * app identity, so a new instance needs no setup.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyAuthAnswerCibilHead {

    /**
     * The JSON key is Code, whereas the profile-update Head uses RequestCode.
     */
    @Expose
    @SerializedName(value = "Code")
    var requestCode: String? = "REQVAASC01"

    @Expose
    @SerializedName(value = "Key")
    var uniqueKey: String? = "YOUR_UNIQUE_KEY"

    @Expose
    @SerializedName(value = "AppName")
    var appName: String? = "MyMoney"

    @Expose
    @SerializedName(value = "AppVersion")
    var appVer: String? = "2.2"

    /**
     * Unlike the other keys, osName starts lowercase.
     */
    @Expose
    @SerializedName(value = "osName")
    var osName: String? = "Android"
}
