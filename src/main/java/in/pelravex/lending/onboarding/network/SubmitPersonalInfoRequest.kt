/*
 * Request body for submitPersonalInfo with an email and a name. otpHashCode and deviceID may be
 * null, and deviceID can be reassigned.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.SerializedName

data class SubmitPersonalInfoRequest (
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String,
    @SerializedName("otpHashCode") val otpHashCode: String?,
    @SerializedName("deviceID") var deviceID: String?
)
