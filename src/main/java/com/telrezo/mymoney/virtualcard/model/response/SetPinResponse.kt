/*
 * Models the reply to a PIN request as Gson reads it: a string result, an exception object and a
 * pagination string.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetPinResponse(
    @Expose
    @SerializedName("result")
    val result: String,
    @Expose
    @SerializedName("exception")
    val exception: Exception,
    @Expose
    @SerializedName("pagination")
    val pagination: String
)
