/*
 * Models the reply to a transaction-limit request: a Boolean result, plus exception and pagination
 * fields that accept any JSON shape.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both untyped fields default to null when a key is absent.
 */
data class SetTransactionLimitResponse(
    @Expose
    @SerializedName("result")
    val result: Boolean,
    @Expose
    @SerializedName("exception")
    val exception: Any? = null,
    @Expose
    @SerializedName("pagination")
    val pagination: Any? = null
)
