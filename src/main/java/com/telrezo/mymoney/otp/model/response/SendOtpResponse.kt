/*
 * Gson maps the server's OTReferenceId field to an integer reference id.
 */
package com.telrezo.mymoney.otp.model.response

import com.google.gson.annotations.SerializedName

data class SendOtpResponse(
    @SerializedName("OTReferenceId")
    val oTReferenceId: Int
)
