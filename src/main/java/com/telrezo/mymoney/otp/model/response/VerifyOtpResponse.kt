/*
 * Gson maps the OTP verification result: new-user flag, PAN/DOB update flag and success.
 */
package com.telrezo.mymoney.otp.model.response

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("IsNewUser")
    val isNewUser: Boolean,
    @SerializedName("IsPANDOBUpdated")
    val isPanANdDob: Boolean,
    @SerializedName("Success")
    val success: Boolean
)
