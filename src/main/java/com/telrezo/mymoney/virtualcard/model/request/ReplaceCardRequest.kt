/*
 * Envelope that pairs a ReplaceCardHead and a ReplaceCardBody as the JSON "head" and "body".
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A part left unset stays null, and Gson drops it by default.
 */
data class ReplaceCardRequest(
    @SerializedName("head")
    @Expose
    var head: ReplaceCardHead? = null,
    @SerializedName("body")
    @Expose
    var body: ReplaceCardBody? = null
)
