/*
 * Request body carrying one otpHashCode string, which Gson writes under that same JSON key.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BureauOtpResendRequest(
    @SerializedName("otpHashCode")
    @Expose
    var otpHashCode: String
)
