/*
 * Wraps a card-details reply as a Head and a FetchCardDetails body, and either one may be null.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class FetchCardDetailsResponse(
    @SerializedName("Head")
    val head: Head? = null,
    @SerializedName("Body")
    val body: FetchCardDetails? = null
)
