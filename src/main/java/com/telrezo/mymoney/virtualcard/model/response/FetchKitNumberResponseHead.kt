/*
 * Holds the header block of a JSON reply for Gson, mapping the capitalised keys Token, Code,
 * Status and Description onto Kotlin properties.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchKitNumberResponseHead(
    @Expose
    @SerializedName("Token") val token: Any? = null, // null
    @Expose
    @SerializedName("Code") val code: String,
    @Expose
    @SerializedName("Status") val status: Long,
    @Expose
    @SerializedName("Description") val description: String
)
