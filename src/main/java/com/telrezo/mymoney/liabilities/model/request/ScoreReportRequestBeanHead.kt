/*
 * Supplies the score report header with app version, name and OS prefilled, leaving UniqueKey and
 * RequestCode to the caller.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScoreReportRequestBeanHead {

    /**
     * UniqueKey starts null and is dropped under Gson's default null handling, whereas RequestCode
     * starts empty and is written as an empty string.
     */
    @SerializedName("UniqueKey")
    @Expose
    var uniqueKey: String? = null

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
