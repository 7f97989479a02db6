/*
 * Gson fills both nullable strings from keys Status and CreditUtilStatus; a missing key leaves
 * null.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class TableStatus(

	@SerializedName("Status")
	val status: String? = null,

	@SerializedName("CreditUtilStatus")
	val creditUtilStatus: String? = null
)
