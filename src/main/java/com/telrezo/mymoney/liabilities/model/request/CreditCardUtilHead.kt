/*
 * Models a credit-card utilisation Head, with the same keys as the other heads; every field starts
 * null, and there are no Expose annotations.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.SerializedName

class CreditCardUtilHead {
    @SerializedName("UniqueKey")
    var uniqueKey: String? = null

    @SerializedName("RequestCode")
    var requestCode: String? = null

    @SerializedName("AppVer")
    var appVer: String? = null

    @SerializedName("AppName")
    var appName: String? = null

    @SerializedName("OsName")
    var osName: String? = null

}
