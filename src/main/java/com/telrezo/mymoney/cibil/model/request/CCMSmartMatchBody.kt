/*
 * Carries the prospect number, the requester and a nested Applicant; the first two default to
 * null, while applicant starts as a fresh Applicant.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CCMSmartMatchBody {
    @SerializedName("ProspectNumber")
    @Expose
    var prospectNumber: String? = null

    @SerializedName("RequestedBy")
    @Expose
    var requestedBy: String? = null

    @SerializedName("Applicant")
    @Expose
    var applicant:Applicant? = Applicant()
}
