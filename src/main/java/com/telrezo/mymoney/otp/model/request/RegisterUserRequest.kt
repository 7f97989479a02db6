/*
 * Registration payload that pairs a fresh Body and Head under the JSON keys Body and Head.
 */
package com.telrezo.mymoney.otp.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterUserRequest {

    @SerializedName("Body")
    @Expose
    val body: Body = Body()

    @SerializedName("Head")
    @Expose
    val head: Head = Head()
}
