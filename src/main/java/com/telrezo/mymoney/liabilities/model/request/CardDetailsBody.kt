/*
 * Models the Body of a card-details request for Gson; each property is written under the JSON key
 * named in its SerializedName, and FetchCardDetailsRequest nests one instance under Body.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardDetailsBody {
    @SerializedName("AcntNo")
    @Expose
    var accountNumber: String? = ""

    @SerializedName("AccountType")
    @Expose
    var accountType: String? = null

    /**
     * These preset strings are sent as they are unless the caller overwrites them.
     */
    @SerializedName("Business")
    @Expose
    var business: String? = "2.2"

    @SerializedName("AppSource")
    @Expose
    var appSource: String? = "MyMoney"

    @SerializedName("BorrowerId")
    @Expose
    var borrowerId: String? = "Android"

}
