package com.telrezo.mymoney.dashboard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST GetUserTokenFromFinboxV2: asks the lending-SDK user token for a lead and product.
 */
class UserTokenRequest {

    @SerializedName("Head")
    @Expose
    val head: Head? = Head()

    @SerializedName("Body")
    @Expose
    val body: Body? = Body()

    class Head {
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
        @SerializedName("MobileNumber")
        @Expose
        var mobileNumber: String? = null

        @SerializedName("LeadID")
        @Expose
        var leadID: String? = null

        @SerializedName("Product")
        @Expose
        var product: String? = null

        @SerializedName("PartnerCode")
        @Expose
        var partnerCode: String? = null
    }
}
