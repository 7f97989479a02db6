/*
 * Gson model for a scheme data response: a numeric count plus the scheme list.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Count is parsed as a Long.
 */
data class MFSchemeDataResponse(
    @Expose
    @SerializedName("Count") val count: Long,
    @SerializedName("MFSchemeList")
    val mfSchemeList: ArrayList<MFSchemeList>
)
