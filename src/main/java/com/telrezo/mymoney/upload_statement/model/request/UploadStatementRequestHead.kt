/*
 * Provides the Head fields for a statement upload, with version, app name and OS name preset.
 */
package com.telrezo.mymoney.upload_statement.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadStatementRequestHead {

    /**
     * Starts as an empty string rather than null.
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
