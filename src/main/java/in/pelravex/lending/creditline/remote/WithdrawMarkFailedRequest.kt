/*
 * Request body that tells the server a withdrawal, named by txnID, has failed. Its amount is a
 * Float.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WithdrawMarkFailedRequest(
    @Expose
    @SerializedName("txnID")
    var txnID: String,
    @Expose
    @SerializedName("amount")
    var amount: Float
)
