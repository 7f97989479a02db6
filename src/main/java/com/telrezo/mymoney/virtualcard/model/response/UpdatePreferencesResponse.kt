/*
 * Models the reply to a preferences update: a Boolean result, plus exception and pagination left
 * untyped and null when absent.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdatePreferencesResponse(
    @Expose
    @SerializedName("result")
    val result: Boolean,
    @Expose
    @SerializedName("exception")
    val exception: Any? = null,
    @Expose
    @SerializedName("pagination")
    val pagination: Any? = null
)
