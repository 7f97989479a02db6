/*
 * Models a CIBIL-details request body; borrowerId is a Long, so it is written as a JSON number,
 * and every field starts null.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCibilDetailsBody {

    @SerializedName("ClientCode")
    @Expose
    var clientCode: String? = null

    @SerializedName("BorrowerId")
    @Expose
    var borrowerId: Long? = null

    @SerializedName("AppName")
    @Expose
    var appName: String? = null

    @SerializedName("Business")
    @Expose
    var business: String? = null

}
