/*
 * Top-level response wrapper that reads the nested object under the response key.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MFCatSubCatSebiCatResponse(
    @SerializedName("response")
    @Expose
    val response: SubCatResponse
)
