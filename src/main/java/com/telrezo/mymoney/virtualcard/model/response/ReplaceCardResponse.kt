/*
 * Gson reads a replace-card reply into a result string, nested ReplaceCardException details, and
 * pagination as a plain string rather than a Pagination object.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReplaceCardResponse(
    @SerializedName("result")
    @Expose
    val result: String,
    @SerializedName("exception")
    @Expose
    val exception: ReplaceCardException,
    @SerializedName("pagination")
    @Expose
    val pagination: String
)
