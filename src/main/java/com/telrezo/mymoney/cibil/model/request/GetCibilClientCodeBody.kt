/*
 * Body for the client-code request, holding name, contact, birth date, postcode, identity document
 * and maker fields. Every field starts null, and Gson omits nulls by default, so any field left
 * unset is absent from the JSON.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCibilClientCodeBody {

    @SerializedName("FirstName")
    @Expose
    var firstName: String? = null

    @SerializedName("LastName")
    @Expose
    var lastName: String? = null

    @SerializedName("MobileNo")
    @Expose
    var mobileNo: String? = null

    @SerializedName("EmailId")
    @Expose
    var emailId: String? = null

    /**
     * Kept as free text; this class applies no date format or validation.
     */
    @SerializedName("DOB")
    @Expose
    var dob: String? = null

    @SerializedName("Pincode")
    @Expose
    var pincode: String? = null

    @SerializedName("IdentifierName")
    @Expose
    var identifierName: String? = null

    @SerializedName("IdNumber")
    @Expose
    var idNumber: String? = null

    @SerializedName("Mkrid")
    @Expose
    var mkrid: String? = null

}
