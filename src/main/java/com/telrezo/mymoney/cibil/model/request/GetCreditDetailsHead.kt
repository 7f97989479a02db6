/*
 * Head of the credit-details request with every field preset, so it serializes without
 * assignments. It differs from GetCIBILReportRequestHead only in its request code.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditDetailsHead {

    @SerializedName("Code")
    @Expose
    var requestCode: String? = "REQGCDSC01"

    @SerializedName("Key")
    @Expose
    var uniqueKey: String? = "YOUR_UNIQUE_KEY"

    @SerializedName("AppName")
    @Expose
    var appName: String? =  "MyMoney"

    @SerializedName("AppVersion")
    @Expose
    var appVer: String? =  "2.2"

    @SerializedName("osName")
    @Expose
    var osName: String? = "Android"

}
