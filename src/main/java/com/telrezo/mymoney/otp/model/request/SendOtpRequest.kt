/*
 * OTP send payload; its fields are typed nullable but are initialized with a fresh Body and Head.
 */
package com.telrezo.mymoney.otp.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendOtpRequest {

    @SerializedName("Body")
    @Expose
    val body: Body? = Body()

    @SerializedName("Head")
    @Expose
    val head: Head? = Head()
}
