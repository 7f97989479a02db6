/*
 * Holds a loan summary read from JSON: loan amount, payable amount, a hook title and a list of
 * middle rows.
 */
package `in`.pelravex.lending.dashboard.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because middleRows is List<Any>, Gson fills it with generic maps or primitives rather than typed
 * rows.
 */
data class BottomSheetLoanDetailsResponse(
    @Expose @SerializedName("loanAmount") var loanAmount : Double,
    @Expose @SerializedName("middleRows") var middleRows : List<Any>,
    @Expose @SerializedName("payableAmount") var payableAmount : Double,
    @Expose @SerializedName("hookTitle") var hookTitle : String
)
