/*
 * Unlike SchemeComparisonSchemelist, reads its count from "recordcount" with no "@" prefix and
 * expects "scheme" as an array of PerformanceDataScheme entries.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Schemelist(
    @SerializedName("recordcount")
    @Expose
    val recordcount: String,
    @SerializedName("scheme")
    @Expose
    val scheme: ArrayList<PerformanceDataScheme>
)
