/*
 * Holds the score report body fields, all nullable and null by default.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScoreReportRequestBeanBody {

    @SerializedName("AppSource")
    @Expose
    var appSource: String? = null

    /**
     * BorrowerId is a boxed Long, so Gson's default settings leave it out of the JSON while it is
     * null rather than writing zero.
     */
    @SerializedName("BorrowerId")
    @Expose
    var borrowerId: Long? = null

    @SerializedName("Business")
    @Expose
    var business: String? = null
}
