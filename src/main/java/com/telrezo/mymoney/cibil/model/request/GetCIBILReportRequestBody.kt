/*
 * Body of the report request, carrying the prospect, maker and reference identifiers that callers
 * set before serialization.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCIBILReportRequestBody {

    @SerializedName("ProspectNo")
    @Expose
    var prospectNo: String? = null

    /**
     * The Kotlin name mkrid is written as MakerId here, while GetCibilClientCodeBody writes it as
     * Mkrid.
     */
    @SerializedName("MakerId")
    @Expose
    var mkrid: String? = null

    @SerializedName("ReferenceNumber")
    @Expose
    var referenceNumber: Long? = null

    /**
     * Defaults to finance, whereas GetCreditDetailsBody presets SME for the same key.
     */
    @SerializedName("BusinessCode")
    @Expose
    var businessCode: String? = "finance"

}
