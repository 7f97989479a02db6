/*
 * Carries support contact details from JSON: phone, email, a miss-call value and FAQ entries.
 */
package `in`.pelravex.lending.dashboard.network

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys absent from the response.
 */
@Keep
data class UserSupportResponse(
    @SerializedName("supportPhone") val supportPhone: String?,
    @SerializedName("supportEmail") val supportEmail: String?,
    @SerializedName("supportMissCall") val supportMissCall: String?,
    @SerializedName("faqSchema") val faqSchema: ArrayList<FaqSchema>?
)
