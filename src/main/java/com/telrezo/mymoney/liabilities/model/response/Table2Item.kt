/*
 * Holds one Gson-parsed JSON row: a numeric year plus month, DPD, date and pay-month strings, each
 * null when its key is absent.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class Table2Item(

	@SerializedName("YearVal")
	val yearVal: Int? = null,

	@SerializedName("MonthVal")
	val monthVal: String? = null,

	@SerializedName("DPDVal")
	val dPDVal: String? = null,

	@SerializedName("DateVal")
	val dateVal: String? = null,

	@SerializedName("PayMonth")
	val payMonth: String? = null
)
