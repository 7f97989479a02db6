/*
 * Wraps a balance reply: a result list, plus exception and pagination fields typed as Any? so Gson
 * keeps whatever JSON shape arrives.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchBalanceResponse (
    @SerializedName("result") @Expose val result: List<FetchBalanceResponseResult>,
    @SerializedName("exception") @Expose val exception: Any? = null,
    @SerializedName("pagination") @Expose val pagination: Any? = null
)
