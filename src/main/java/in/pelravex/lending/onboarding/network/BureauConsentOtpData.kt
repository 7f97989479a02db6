/*
 * Holds a single mobile number that Gson maps to and from the JSON key "mobile".
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class BureauConsentOtpData(
    @SerializedName("mobile")
    @Expose
    val mobile: String
)
