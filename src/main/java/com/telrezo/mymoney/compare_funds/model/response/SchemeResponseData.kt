/*
 * Has the same "@type" and "data" shape as SchemeResponse, but here Gson parses the "data" object
 * into SchemeComparisonData.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SchemeResponseData(
    @SerializedName("@type")
    @Expose
    val type: String,
    @SerializedName("data")
    @Expose
    val data: SchemeComparisonData
)
