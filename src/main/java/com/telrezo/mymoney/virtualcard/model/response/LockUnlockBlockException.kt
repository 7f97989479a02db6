/*
 * Mirrors a serialized error object whose fields resemble a Java throwable's, so Gson can rebuild
 * it from the JSON exception block.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any keep whatever JSON value arrives as a generic map, list or primitive, and the
 * null defaults apply only when Kotlin code calls this constructor.
 */
data class LockUnlockBlockException(
    @Expose
    @SerializedName("detailMessage") val detailMessage: String,
    @Expose
    @SerializedName("cause") val cause: Any? = null, // null
    @Expose
    @SerializedName("shortMessage") val shortMessage: String,
    @Expose
    @SerializedName("languageCode") val languageCode: Any? = null, // null
    @Expose
    @SerializedName("errorCode") val errorCode: Any? = null, // null
    @Expose
    @SerializedName("fieldErrors") val fieldErrors: Any? = null, // null
    @Expose
    @SerializedName("message") val message: Any? = null, // null
    @Expose
    @SerializedName("localizedMessage") val localizedMessage: Any? = null, // null
    @Expose
    @SerializedName("suppressed") val suppressed: List<Any>
)
