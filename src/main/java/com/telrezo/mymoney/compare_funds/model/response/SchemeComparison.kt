/*
 * Top-level wrapper for a scheme comparison reply.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reads the JSON key response.
 */
data class SchemeComparison(
    @Expose
    @SerializedName("response")
    val response: SchemeResponseData,
)
