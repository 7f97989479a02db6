/*
 * Gson data class holding a loan application ID and an OTP, each under its own JSON key.
 */
package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NeoOTPVerifyRequest(
    @SerializedName("loanApplicationID") @Expose val loanApplicationID: String,
    @SerializedName("otp") @Expose val otp: String
)
