/*
 * Pairs one Transaction with the balance, kept as a string, as Gson reads them from a reply.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionResult(
    @Expose
    @SerializedName("transaction")
    val transaction: Transaction,
    @Expose
    @SerializedName("balance")
    val balance: String
)
