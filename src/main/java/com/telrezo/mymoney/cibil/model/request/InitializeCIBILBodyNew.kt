package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Person data of InitiateRequest. dob is yyyy-MM-dd; the PAN travels as the one entry of
 * identificationNumberList. Unset fields are null and left out of the JSON.
 */
class InitializeCIBILBodyNew {

    @Expose
    @SerializedName("ProspectNo")
    var prospectNo: String? = null

    @Expose
    @SerializedName("FirstName")
    var firstName: String? = null

    @Expose
    @SerializedName("LastName")
    var lastName: String? = null

    @Expose
    @SerializedName("IdentificationNumberList")
    var identificationNumberList: ArrayList<Identifiers>? = null

    @Expose
    @SerializedName("DOB")
    var dob: String? = null

    @Expose
    @SerializedName("MobileNo")
    var mobileNo: String? = null

    @Expose
    @SerializedName("EmailId")
    var emailId: String? = null

    @Expose
    @SerializedName("MakerId")
    var mkrid: String? = null

    class Identifiers {
        @Expose
        @SerializedName("IdentifierId")
        var identifierId: String? = null
    }
}
