/*
 * Gson row model for entries in the reply's Table array.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds a general status alongside a credit-mix score and its status.
 */
data class ScoreAnalysisCreditMixTable(

	@Expose @SerializedName("Status")
	val status: String,

	@Expose @SerializedName("CreditMixScore")
	val creditMixScore: String,

	@Expose @SerializedName("CreditMixStatus")
	val creditMixStatus: String
)
