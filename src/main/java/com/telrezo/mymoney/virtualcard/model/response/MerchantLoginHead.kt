/*
 * Gson reads the merchant login header into this class. Every parameter has a default, so missing
 * JSON keys leave "" or 0.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.SerializedName

data class MerchantLoginHead(
    @SerializedName("Token")
    val token: Any? = null,
    @SerializedName("Code")
    val code: String? = "",
    @SerializedName("Status")
    val status: Long? = 0,
    @SerializedName("Description")
    val description: String? = ""
)
