/*
 * Gson decodes these error details from a replace-card reply. The class is a plain data class, not
 * a Throwable, so it cannot be thrown.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * cause, fieldErrors and suppressed are declared as a String or String lists, so a JSON object in
 * those places makes Gson parsing fail.
 */
data class ReplaceCardException(

    @Expose
    @SerializedName("detailMessage")
    val detailMessage: String,

    @Expose
    @SerializedName("cause")
    val cause: String,

    @Expose
    @SerializedName("shortMessage")
    val shortMessage: String,

    @Expose
    @SerializedName("languageCode")
    val languageCode: String,
    @SerializedName("errorCode")
    @Expose
    val errorCode: String,
    @SerializedName("fieldErrors")
    @Expose
    val fieldErrors: List<String>,
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("localizedMessage")
    @Expose
    val localizedMessage: String,
    @SerializedName("suppressed")
    @Expose
    val suppressed: List<String>
)
