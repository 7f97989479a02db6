/*
 * Gson-mapped reply holding a Report string and a Long RequestId, both non-null.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCibilReportResponse(
			@Expose @SerializedName("Report") var report: String,
			@Expose @SerializedName("RequestId") var requestId: Long)
