/*
 * Models the Head of a card-details request, which FetchCardDetailsRequest nests under the JSON
 * key Head.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardDetailsHead {
    /**
     * Every field starts null, and a default Gson leaves null fields out of its output, so the
     * caller must set each header it needs sent.
     */
    @SerializedName("UniqueKey")
    @Expose
    var uniqueKey: String? = null

    @SerializedName("RequestCode")
    @Expose
    var requestCode: String? = null

    @SerializedName("AppVer")
    @Expose
    var appVer: String? = null

    @SerializedName("AppName")
    @Expose
    var appName: String? = null

    @SerializedName("OsName")
    @Expose
    var osName: String? = null

}
