/*
 * Gson-mapped reply carrying a client code plus response text, message, request and response keys,
 * and a unique key.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CibilClientCodeResponse(
			@SerializedName("Clientcode") val clientcode : String,
			@Expose @SerializedName("Response") var response: String? = null,
			@Expose @SerializedName("Message") var message: String? = null,
			@Expose @SerializedName("Requestkey") var requestkey: Int? = 0,
			@Expose @SerializedName("Responsekey") var responsekey: Int? = 0,
			@Expose @SerializedName("UniqueKey") var uniqueKey: String? = null)
