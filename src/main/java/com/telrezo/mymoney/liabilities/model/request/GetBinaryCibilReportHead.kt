/*
 * Models the Head of a binary CIBIL report request.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBinaryCibilReportHead {

    @SerializedName("UniqueKey")
    @Expose
    var uniqueKey: String? = null

    /**
     * Apart from uniqueKey, every field has a preset value, so it is written even if never set;
     * requestCode starts as an empty string, not null.
     */
    @SerializedName("RequestCode")
    @Expose
    var requestCode: String? = ""

    @SerializedName("AppVer")
    @Expose
    var appVer: String? = "2.2"

    @SerializedName("AppName")
    @Expose
    var appName: String? = "MyMoney"

    @SerializedName("OsName")
    @Expose
    var osName: String? = "Android"
}
