/*
 * Maps an object with an "@type" string and a "data" object, which Gson parses into the Data type.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SchemeResponse(
    @SerializedName("@type")
    @Expose
    val type: String,
    @SerializedName("data")
    @Expose
    val data: Data
)
