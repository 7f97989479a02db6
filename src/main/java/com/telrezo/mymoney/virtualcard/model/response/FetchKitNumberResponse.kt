/*
 * Splits the kit-number reply into its Head and Body parts, matched by the capitalised JSON keys.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchKitNumberResponse(
    @SerializedName("Head") @Expose val head: FetchKitNumberResponseHead,
    @SerializedName("Body") @Expose val body: FetchKitNumberResponseBody
)
