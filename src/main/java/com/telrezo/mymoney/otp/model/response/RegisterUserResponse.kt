/*
 * Gson maps the server's Success flag for a user registration call.
 */
package com.telrezo.mymoney.otp.model.response

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @SerializedName("Success")
    val success: Boolean
)
