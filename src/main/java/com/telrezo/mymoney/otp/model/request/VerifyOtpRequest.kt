/*
 * OTP verification payload wrapping a fresh Body and Head; both are val, so callers fill their
 * fields in place.
 */
package com.telrezo.mymoney.otp.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyOtpRequest {

    @SerializedName("Body")
    @Expose
    val body: Body  =  Body()

    @SerializedName("Head")
    @Expose
    val head: Head = Head()
}
