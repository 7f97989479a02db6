/*
 * Wraps the top-level JSON object, whose single key "response" holds the Response payload.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MfFundscreenerReponse(
    @SerializedName(value = "response")
    @Expose
    val response: Response
)
