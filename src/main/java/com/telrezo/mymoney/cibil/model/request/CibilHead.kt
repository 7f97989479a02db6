/*
 * Holds the Head section that CibilRequest sends. Gson maps each Kotlin property to the JSON key
 * named beside it. App identity fields start with fixed values, and the rest are set by callers.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CibilHead {

    /**
     * While this is null, Gson leaves the UniqueKey key out unless serializeNulls is enabled. The
     * same holds for message, source and response.
     */
    @SerializedName("UniqueKey")
    @Expose
    var uniqueKey: String? = null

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

    @SerializedName("Business")
    @Expose
    var business: String? = "finance"

    @SerializedName("ResponseCode")
    @Expose
    var responseCode: Int? = 0

    @SerializedName("Message")
    @Expose
    var message: String? = null

    @SerializedName("source")
    @Expose
    var source: String? = null

    /**
     * Requestkey and Responsekey use a lower-case k, so JSON must match that spelling exactly.
     */
    @SerializedName("Requestkey")
    @Expose
    var requestkey: Int? = 0

    @SerializedName("Responsekey")
    @Expose
    var responsekey: Int? = 0

    @SerializedName("Response")
    @Expose
    var response: String? = null


}
