/*
 * Supplies the request header: Code starts null, while the key, version, app name and OS name
 * carry fixed defaults that Gson writes out unless a caller reassigns them.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CCMSmartMatchHead {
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

    @SerializedName("OSName")
    @Expose
    var oSName: String? = "Android"
}
