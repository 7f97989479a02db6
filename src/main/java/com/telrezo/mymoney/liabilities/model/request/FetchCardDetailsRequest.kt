/*
 * Wraps one card-details head and one body under the JSON keys Head and Body.
 */
package com.telrezo.mymoney.liabilities.model.request

import com.google.gson.annotations.SerializedName

class FetchCardDetailsRequest {
    /**
     * Both are val and built eagerly, so callers fill them in place.
     */
    @SerializedName("Head")
    val cardDetailsHead: CardDetailsHead = CardDetailsHead()

    @SerializedName("Body")
    val cardDetailsBody: CardDetailsBody = CardDetailsBody()

}
