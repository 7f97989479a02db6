/*
 * Head of the report request with all five fields preset, so a new instance serializes fully
 * without any assignments.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCIBILReportRequestHead {

    /**
     * Keys here are Code, Key, AppVersion and lower-case osName, not the RequestCode/AppVer/OsName
     * spelling used by CibilHead.
     */
    @SerializedName("Code")
    @Expose
    var requestCode: String? = "REQGRPSC01"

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
