/*
 * Gson request header shared by the register, send-OTP and verify-OTP requests. Most fields carry
 * defaults, so a new Head is usable as it is, and callers set the rest, such as uniqueKey and
 * source, which start null.
 */
package com.telrezo.mymoney.otp.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Head {

    @SerializedName("OsName")
    @Expose
    var osName: String? = "Android"

    @SerializedName("AppVer")
    @Expose
    var appVer: String? = "2.2"

    @SerializedName("key")
    @Expose
    var key: String? = "YOUR_API_KEY"

    @SerializedName("RequestCode")
    @Expose
    var requestCode: String? = ""

    @SerializedName("UniqueKey")
    @Expose
    var uniqueKey: String? = null

    @SerializedName("business")
    @Expose
    var business: String? = "finance"

    @SerializedName("source")
    @Expose
    var source: String? = null

    @SerializedName("AppName")
    @Expose
    var appName: String? = "MyMoney"

}
