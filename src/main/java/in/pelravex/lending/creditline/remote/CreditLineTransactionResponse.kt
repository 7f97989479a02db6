/*
 * Gson wrapper around the transaction list that CreditLineService.getTransactions returns.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditLineTransactionResponse(
    @Expose
    @SerializedName("transactions")
    var transactions: List<Transaction>
)
