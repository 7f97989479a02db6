/*
 * Holds an error payload that Gson decodes from JSON, with each property bound to its key by
 * @SerializedName; it is plain data and does not extend Throwable.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Inside this package the bare name Exception resolves to this class instead of kotlin.Exception,
 * so code here must qualify the standard type.
 */
data class Exception(
    @SerializedName("detailMessage") @Expose val detailMessage: String,
    @SerializedName("cause") @Expose val cause: String,
    @SerializedName("shortMessage") @Expose val shortMessage: String,
    @SerializedName("languageCode") @Expose val languageCode: String,
    @SerializedName("errorCode") @Expose val errorCode: String,
    @SerializedName("fieldErrors") @Expose val fieldErrors: List<String>,
    @SerializedName("message") @Expose val message: String,
    @SerializedName("localizedMessage") @Expose val localizedMessage: String,
    @SerializedName("suppressed") @Expose val suppressed: List<Any>
)
