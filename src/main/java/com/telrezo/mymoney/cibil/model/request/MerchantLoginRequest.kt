package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request of MerchantLogin and MerchantLoginV1. Head and Body are never null, so callers set
 * head.code, head.appName and body.applicationName directly.
 */
class MerchantLoginRequest {
    @SerializedName("Head")
    var head: Head = Head()

    @SerializedName("Body")
    var body: Body = Body()

    class Head {
        @SerializedName("Code")
        @Expose
        var code: String? = null

        @SerializedName("Key")
        @Expose
        var key: String? = "YOUR_API_KEY"

        @SerializedName("AppVersion")
        @Expose
        var appVersion: String? = "2.2"

        @SerializedName("AppName")
        @Expose
        var appName: String? = "MyMoney"

        @SerializedName("osName")
        @Expose
        var osName: String? = "Android"
    }

    class Body {
        @SerializedName("ApplicationName")
        @Expose
        var applicationName: String? = null
    }
}
