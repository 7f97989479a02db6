package com.telrezo.mymoney.dashboard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST FetchProfile: the mobile number (without country code) whose profile is fetched.
 */
class CrmUserInfoRequest {

    @SerializedName("Head")
    @Expose
    val head: Head? = Head()

    @SerializedName("Body")
    @Expose
    val body: Body? = Body()

    class Head {
        @SerializedName("RequestCode")
        @Expose
        var requestCode: String? = ""

        @SerializedName("AppName")
        @Expose
        var appName: String? = "MyMoney"

        @SerializedName("AppVer")
        @Expose
        var appVer: String? = "2.2"

        @SerializedName("OsName")
        @Expose
        var osName: String? = "Android"
    }

    class Body {
        @SerializedName("MobileNo")
        @Expose
        var mobileNo: String? = null
    }
}
