/*
 * Gson response model that splits a credit-mix analysis reply into three JSON arrays.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The arrays under Table, Table1 and Table2 each map to a separate row type.
 */
data class ScoreAnalysisCreditMixResponse(

	@Expose @SerializedName("Table")
	val table: ArrayList<ScoreAnalysisCreditMixTable>,

	@Expose @SerializedName("Table1")
	val table1: ArrayList<ScoreAnalysisCreditMixTable1>,

	@Expose @SerializedName("Table2")
	val table2: ArrayList<ScoreAnalysisCreditMixTable2>
)
