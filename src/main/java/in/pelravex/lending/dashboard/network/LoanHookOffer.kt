/*
 * Holds a loan hook offer from JSON: its title, the eligible amount, and typed detail rows, each
 * with icon and text.
 */
package `in`.pelravex.lending.dashboard.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LoanHookOffer (
    @Expose @SerializedName("hookTitle") val hookTitle : String,
    @Expose @SerializedName("eligibleAmount")  val eligibleAmount : Double,
    @Expose @SerializedName("detailRows") val detailRows : List<LoanHookDetailsRow>
)
