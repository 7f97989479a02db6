/*
 * Gson reads the response envelope, taking "type" as a string and mapping the "data" object onto
 * PerformanceData.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(

    @Expose
    @SerializedName("type") val type: String,
    @Expose
    @SerializedName("data") val data: PerformanceData
)
