/*
 * Head for the client-code request, with app identity preset and requestCode left empty for the
 * caller to fill.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCibilClientCodeHead {

    /**
     * An empty string, unlike null, is still written to JSON, as RequestCode with an empty value.
     */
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

    /**
     * Null by default, so the UniqueKey key is dropped unless it is assigned first.
     */
    @SerializedName("UniqueKey")
    @Expose
    var uniqueKey: String? = null

}
