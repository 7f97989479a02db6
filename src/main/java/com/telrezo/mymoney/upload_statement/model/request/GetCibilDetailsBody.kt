/*
 * Carries the Body fields of a CIBIL details request, each written by Gson under a capitalised
 * JSON key.
 */
package com.telrezo.mymoney.upload_statement.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCibilDetailsBody {

    @SerializedName("ClientCode")
    @Expose
    var clientCode: String? = null

    @SerializedName("AppName")
    @Expose
    var appName: String? = null

    @SerializedName("Business")
    @Expose
    var business: String? = null

    /**
     * Typed as Int, so it is written as a JSON number rather than a string.
     */
    @SerializedName("BorrowerId")
    @Expose
    var borrowerId: Int? = null
}
