/*
 * Request header fields serialized by Gson, where app name and version carry defaults.
 */
package com.telrezo.mymoney.fund_screener.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MFSchemeDataHead {

    /**
     * Stays null until set, so default Gson output leaves this key out.
     */
    @SerializedName("VID")
    @Expose
    var vid: String? = null

    @SerializedName("AppName")
    @Expose
    var appName: String? = "MyMoney"

    @SerializedName("AppVersion")
    @Expose
    var appVersion: String? = "2.2"
}
