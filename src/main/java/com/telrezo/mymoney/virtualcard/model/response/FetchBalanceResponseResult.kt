/*
 * Holds one balance entry for an entity and product pair.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Balance arrives as a String and must be parsed before any arithmetic; JSON keys like entityId
 * map onto entityID.
 */
data class FetchBalanceResponseResult (
    @SerializedName("entityId") @Expose val entityID: String,
    @SerializedName("productId") @Expose val productID: String,
    @SerializedName("yseId") @Expose val yseID: Any? = null,
    @SerializedName("balance") @Expose val balance: String
)
