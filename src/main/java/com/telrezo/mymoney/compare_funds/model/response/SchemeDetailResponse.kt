/*
 * Wraps the outermost JSON layer, a single "response" object, which Gson parses as SchemeResponse.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SchemeDetailResponse(
    @SerializedName("response")
    @Expose
    val response: SchemeResponse
)
