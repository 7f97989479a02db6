/*
 * Gathers identity, contact, home and office address, and answer data for a request body, with
 * each value mapped by Gson to the key in its @SerializedName. Every field starts null, so under
 * Gson's default settings an unset field is left out of the JSON rather than sent empty, unlike
 * Applicant's empty-string defaults.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telrezo.mymoney.cibil.model.response.AuthAnswer

class CibilBody {
    @Expose
    @SerializedName("IdNumber")
    var idNumber: String? = null

    @Expose
    @SerializedName("DOB")
    var dob: String? = null

    @Expose
    @SerializedName("State")
    var state: String? = null

    @Expose
    @SerializedName("Gender")
    var gender: String? = null

    @Expose
    @SerializedName("IdentifierName")
    var identifierName: String? = null

    @Expose
    @SerializedName("ClientCode")
    var clientCode: String? = null

    @Expose
    @SerializedName("MobileNo")
    var mobileNo: String? = null

    @Expose
    @SerializedName("PhoneNo")
    var phoneNo: String? = null

    @Expose
    @SerializedName("EmailId")
    var emailId: String? = null

    @Expose
    @SerializedName("Address")
    var address: String? = null

    @Expose
    @SerializedName("City")
    var city: String? = null

    @Expose
    @SerializedName("Pincode")
    var pincode: String? = null

    /**
     * Home and office addresses are separate key groups; each needs its own type value, and
     * nothing copies one group into the other.
     */
    @Expose
    @SerializedName("AddressType")
    var addressType: String? = null

    @Expose
    @SerializedName("OffAddress")
    var offAddress: String? = null

    @Expose
    @SerializedName("OffCity")
    var offCity: String? = null

    @Expose
    @SerializedName("OffState")
    var offState: String? = null

    @Expose
    @SerializedName("OffPincode")
    var offPincode: String? = null

    @Expose
    @SerializedName("OffAddressType")
    var offAddressType: String? = null

    @Expose
    @SerializedName("Mkrid")
    var mkrid: String? = null

    @Expose
    @SerializedName("FirstName")
    var firstName: String? = null

    @Expose
    @SerializedName("LastName")
    var lastName: String? = null

    @Expose
    @SerializedName("Title")
    var title: String? = null

    @Expose
    @SerializedName("ChallengeConfigGUID")
    var challengeConfigGUID: String? = null

    /**
     * Gson reads the field's declared generic type, so each JSON element is parsed into an
     * AuthAnswer; a null list leaves the whole AuthAnswers key out.
     */
    @Expose
    @SerializedName("AuthAnswers")
    var authAnswers: ArrayList<AuthAnswer>? = null
}
