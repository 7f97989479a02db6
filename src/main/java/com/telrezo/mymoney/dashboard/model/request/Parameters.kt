package com.telrezo.mymoney.dashboard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The lead's fields sent inside a CRMSave request.
 */
class Parameters {

    @SerializedName("FirstName")
    @Expose
    var firstName: String? = null

    @SerializedName("LastName")
    @Expose
    var lastName: String? = null

    @SerializedName("Mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("LeadProduct")
    @Expose
    var leadProduct: String? = null

    @SerializedName("LeadSource")
    @Expose
    var leadSource: String? = null

    @SerializedName("LeadStatus")
    @Expose
    var leadStatus: String? = null

    @SerializedName("LeadOwner")
    @Expose
    var leadOwner: String? = null
}
