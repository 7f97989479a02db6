/*
 * Models the Body of a binary CIBIL report request, nested by GetBinaryCibilReportRequest; every
 * field starts null, so each must be set to appear in default Gson output.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBinaryCibilReportBody {
    @SerializedName("BorrowerId")
    @Expose
    var borrowerId: String? = null

    @SerializedName("Business")
    @Expose
    var business: String? = null

    @SerializedName("AppSource")
    @Expose
    var appSource: String? = null

    @SerializedName("ClientCode")
    @Expose
    var clientCode: String? = null

}
