/*
 * Body of the credit-details request, using the same keys as GetCIBILReportRequestBody.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditDetailsBody {

    @SerializedName("ProspectNo")
    @Expose
    var prospectNo: String? = null

    @SerializedName("MakerId")
    @Expose
    var mkrid: String? = null

    @SerializedName("ReferenceNumber")
    @Expose
    var referenceNumber: Long? = null

    /**
     * Presets SME here, while the report body presets finance; assign it when the other value is
     * needed.
     */
    @SerializedName("BusinessCode")
    @Expose
    var businessCode: String? = "SME"

}
