/*
 * Gson-mapped reply giving a RequestId and a numeric Status with its StatusDescription, all
 * nullable and defaulting to null.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InitializeCIBILResponse(
			@Expose @SerializedName("RequestId") var requestId: Long? = null,
			@Expose @SerializedName("Status") var status: Int? = null,
			@Expose @SerializedName("StatusDescription") var statusDescription : String? = null
)
