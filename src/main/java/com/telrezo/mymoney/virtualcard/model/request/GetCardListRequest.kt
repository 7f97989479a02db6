/*
 * Request naming one entityId, sent under the JSON key entityId and defaulting to an empty string.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCardListRequest(
    @Expose @SerializedName("entityId")
    var entityId: String? = ""
)
