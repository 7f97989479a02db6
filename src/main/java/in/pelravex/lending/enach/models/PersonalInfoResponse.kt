/*
 * Gson model for a personal-details JSON object in which every field is a non-null var, so it can
 * be reassigned after parsing; gender is read as an Int while the rest, mobile and pincode
 * included, are strings.
 */
package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PersonalInfoResponse(
    @SerializedName("bureauConsentText") @Expose var bureauConsentText: String,
    @SerializedName("dob") @Expose var dob: String,
    @SerializedName("email") @Expose var email: String,
    @SerializedName("gender") @Expose var gender: Int,
    @SerializedName("mobile") @Expose var mobile: String,
    @SerializedName("name") @Expose var name: String,
    @SerializedName("pan") @Expose var pan: String,
    @SerializedName("pincode") @Expose var pincode: String,
    @SerializedName("uniqueID") @Expose var uniqueID: String

)
