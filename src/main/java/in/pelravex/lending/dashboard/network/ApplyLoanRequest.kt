/*
 * Carries the amount and tenure of a loan application as a JSON request body.
 */
package `in`.pelravex.lending.dashboard.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplyLoanRequest (
    @Expose @SerializedName("appliedAmount") private val appliedAmount : Float?=null,
    @Expose @SerializedName("appliedTenure") private val appliedTenure : Int?=null
)
