/*
 * Request body with an OTP, consent text and a manual flag, each mapped by Gson to its own JSON
 * key.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BureauOtpVerifyRequest(
    @SerializedName("otp")
    @Expose
    var otp: String,

    @SerializedName("consentText")
    @Expose
    var consentText: String,

    @SerializedName("manual")
    @Expose
    var manual:Boolean
)
