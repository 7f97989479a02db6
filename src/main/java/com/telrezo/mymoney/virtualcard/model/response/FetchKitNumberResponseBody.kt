/*
 * Carries the kit-number reply body, with each property decoded by Gson from the JSON key of the
 * same name.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only creditLimit is numeric, as a Double; Gson ignores Kotlin nullability, so a missing key can
 * still leave these properties null.
 */
data class FetchKitNumberResponseBody (
    @SerializedName("ucic") @Expose val ucic: String,
    @SerializedName("kitNo") @Expose val kitNo: String,
    @SerializedName("initialProspectNo") @Expose val initialProspectNo: String,
    @SerializedName("creditLimit") @Expose val creditLimit: Double,
    @SerializedName("cardType") @Expose val cardType: String
)
