/*
 * Gson model wrapping the single object stored under the JSON key schemelist.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PerformanceData(
    @Expose
    @SerializedName("schemelist")
    val schemelist: Schemelist
)
