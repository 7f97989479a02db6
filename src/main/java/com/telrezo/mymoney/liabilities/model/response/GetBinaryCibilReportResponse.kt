/*
 * Gson model for a reply that returns a CIBIL report as one Body string, with status codes in
 * Head.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class GetBinaryCibilReportResponse(
    @SerializedName("Body")
    val body: String,
    @SerializedName("Head")
    val head: Head
) {
    /**
     * ErrorCode is numeric, while the request and response codes stay strings.
     */
    data class Head(
        @SerializedName("ErrorCode")
        val errorCode: Int,
        @SerializedName("ErrorDescription")
        val errorDescription: String,
        @SerializedName("RequestCode")
        val requestCode: String,
        @SerializedName("ResponseCode")
        val responseCode: String
    )
}
