/*
 * Holds the user details returned by fetchUserDetails, with each field mapped from the JSON key of
 * the same name. Besides personal data, it carries the consent text for the bureau check and two
 * flags that say whether the PAN may be edited and whether a third gender may be chosen.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PersonalInfoResponse (
    @Expose
    @SerializedName("bureauConsentText")
    var bureauConsentText: String,
    @Expose
    @SerializedName("dob")
    var dob: String,
    @Expose
    @SerializedName("email")
    var email: String,
    @Expose
    @SerializedName("gender")
    var gender: Int,
    @Expose
    @SerializedName("mobile")
    var mobile: String,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("pan")
    var pan: String,
    @Expose
    @SerializedName("pincode")
    var pincode: String,
    @Expose
    @SerializedName("uniqueID")
    var uniqueID: String,
    @Expose
    @SerializedName("allowPANEdit")
    var allowPANEdit: Boolean,
    @Expose
    @SerializedName("allowThirdGender")
    var allowThirdGender: Boolean
)
