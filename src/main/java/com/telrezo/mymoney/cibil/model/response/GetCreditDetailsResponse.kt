/*
 * Gson-mapped credit-details reply with a request id, response text, a score kept as a string, and
 * a numeric status with its description; every field is nullable and defaults to null.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCreditDetailsResponse(
			@Expose @SerializedName("RequestId") var requestId: Long? = null,
			@Expose @SerializedName("Response") var response: String? = null,
			@Expose @SerializedName("Score") var score: String? = null,
			@Expose @SerializedName("Status") var status: Int? = null,
			@Expose @SerializedName("StatusDescription") var statusDescription: String? = null
)
