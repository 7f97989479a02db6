/*
 * Gson request body that sends an entity ID and a LimitConfig to set transaction limits.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * If limitConfig is left unset, it stays null and Gson omits it.
 */
data class SetTransactionLimitRequest(
    @SerializedName("entityId")
    @Expose
    var entityID: String? = "",
    @SerializedName("limitConfig")
    @Expose
    var limitConfig: LimitConfig? = null
)
