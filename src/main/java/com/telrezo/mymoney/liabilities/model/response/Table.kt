/*
 * Maps one status row with a credit-enquiry count and status, all as strings; @Expose matters only
 * if Gson excludes unexposed fields.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Table(

	@field:Expose
	@field:SerializedName("Status")
	val status: String,

	@field:Expose
	@field:SerializedName("CreditEnquireCount")
	val creditEnquireCount: String,

	@field:Expose
	@field:SerializedName("CreditEnquireStatus")
	val creditEnquireStatus: String
)
