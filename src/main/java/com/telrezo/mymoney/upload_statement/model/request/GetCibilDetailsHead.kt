/*
 * Supplies the Head fields of a CIBIL details request, with app version, app name and OS name
 * preset.
 */
package com.telrezo.mymoney.upload_statement.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCibilDetailsHead {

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


    /**
     * Starts null, unlike the preset fields, and stays so until a caller sets it.
     */
    @SerializedName("UniqueKey")
    @Expose
    var uniqueKey: String? = null
}
