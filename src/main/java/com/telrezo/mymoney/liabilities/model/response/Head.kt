/*
 * Gson model of a response header with request, response and error codes and an error description.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key reads as null.
 */
data class Head(

    @SerializedName("ErrorDescription")
    val errorDescription: String? = null,

    @SerializedName("RequestCode")
    val requestCode: String? = null,

    @SerializedName("ResponseCode")
    val responseCode: String? = null,

    @SerializedName("ErrorCode")
    val errorCode: Int? = null
)
