/*
 * Gson target for a reply that carries a list of transaction results, an optional exception text
 * and typed pagination data.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchTransactionResponse(
    @Expose
    @SerializedName("result") val result: List<TransactionResult>,
    @Expose
    @SerializedName("exception") val exception: String? = null, // null
    @Expose
    @SerializedName("pagination") val pagination: Pagination
)
