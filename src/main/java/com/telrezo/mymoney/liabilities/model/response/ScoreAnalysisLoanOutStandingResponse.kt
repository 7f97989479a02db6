/*
 * Gson wrapper that holds the three arrays of the loan-outstanding response.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills these lists by reflection, so Kotlin does not enforce their non-null types, and an
 * absent array comes back as null.
 */
data class ScoreAnalysisLoanOutStandingResponse(
    @Expose
    @SerializedName("Table")
    val table: ArrayList<ScoreAnalysisLoanOutStandingTable>,
    @Expose
    @SerializedName("Table1")
    val table1: ArrayList<ScoreAnalysisLoanOutStandingTable1>,
    @Expose
    @SerializedName("Table2")
    val table2: ArrayList<ScoreAnalysisLoanOutStandingTable2>
)
