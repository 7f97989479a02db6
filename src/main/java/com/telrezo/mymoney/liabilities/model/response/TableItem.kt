/*
 * Carries one nullable status string, read by Gson from key Status.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class TableItem(

	@SerializedName("Status")
	val status: String? = null
)
