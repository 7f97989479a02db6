/*
 * Request body for submitPanInfo: PAN, date of birth, gender and location readings, each sent
 * under its listed JSON key.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.SerializedName

data class SubmitPainInfoRequest (
    @SerializedName("accuracy") val accuracy: String,
    @SerializedName("dob") val dob: String,
    @SerializedName("gender") val gender: Int,
    @SerializedName("height") val height: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lon") val lon: String,
    @SerializedName("pan") val pan: String,
    @SerializedName("applicantName") val applicantName: String?
)
