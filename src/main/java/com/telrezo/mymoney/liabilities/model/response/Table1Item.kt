/*
 * Wraps one optional Years value, which stays null when the JSON omits it.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class Table1Item(

	@field:SerializedName("Years")
	val years: Int? = null
)
