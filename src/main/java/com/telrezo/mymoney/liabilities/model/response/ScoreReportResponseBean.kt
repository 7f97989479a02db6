/*
 * Keeps FetchScoreDt untyped, so Gson fills it with generic maps, lists or primitives.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class ScoreReportResponseBean(
	@field:SerializedName("FetchScoreDt")
	val fetchScoreDt: Any? = null
)
