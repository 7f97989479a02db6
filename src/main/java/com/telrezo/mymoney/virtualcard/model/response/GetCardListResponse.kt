/*
 * Wraps one typed Result from a JSON reply; exception and pagination stay Any, so Gson stores them
 * as generic maps, lists or primitives.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCardListResponse(
    @Expose
    @SerializedName("result") val result: Result,
    @Expose
    @SerializedName("exception") val exception: Any? = null,
    @Expose
    @SerializedName("pagination") val pagination: Any? = null
)
