/*
 * Gson-mapped general reply with a Success flag and ResponseCode, plus the same response, message,
 * key and unique-key fields as the client-code reply.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CibilResponse(
			@SerializedName("Success") val success : Boolean,
			@Expose @SerializedName("ResponseCode") var responseCode : Int? = 0,
			@Expose @SerializedName("Response") var response: String? = null,
			@Expose @SerializedName("Message") var message: String? = null,
			@Expose @SerializedName("Requestkey") var requestkey: Int? = 0,
			@Expose @SerializedName("Responsekey") var responsekey: Int? = 0,
		    @Expose @SerializedName("UniqueKey") var uniqueKey: String? = null)
