/*
 * Holds the schemelist object from a comparison reply.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson reads that object into SchemeComparisonSchemelist.
 */
data class SchemeComparisonData(
    @Expose
    @SerializedName("schemelist")
    val schemelist: SchemeComparisonSchemelist,
)
