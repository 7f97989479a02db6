/*
 * Gson model for a response whose link, sessionId and shortLink JSON keys each map to a non-null
 * String.
 */
package com.telrezo.mymoney.dashboard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BBPSUrlResponse(
    @Expose
    @SerializedName("link")
    val link: String,
    @Expose
    @SerializedName("sessionId")
    val sessionId: String,
    @Expose
    @SerializedName("shortLink")
    val shortLink: String
)
