/*
 * Holds one transaction record from a virtual-card response, filled by Gson from JSON and read as
 * plain immutable values.
 */
package com.telrezo.mymoney.virtualcard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Transaction(
    @Expose
    @SerializedName("amount")
    val amount: String,
    @Expose
    @SerializedName("balance")
    val balance: Double,
    @Expose
    @SerializedName("transactionType")
    val transactionType: String,
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("time")
    val time: Long,
    @Expose
    @SerializedName("txRef")
    val txRef: Long,
    @Expose
    @SerializedName("businessId")
    val businessID: String,
    @Expose
    @SerializedName("beneficiaryName")
    val beneficiaryName: String,
    @Expose
    @SerializedName("beneficiaryType")
    val beneficiaryType: String,
    @Expose
    @SerializedName("beneficiaryId")
    val beneficiaryID: String,
    @Expose
    @SerializedName("description")
    val description: String,
    @Expose
    @SerializedName("otherPartyName")
    val otherPartyName: String,
    @Expose
    @SerializedName("otherPartyId")
    val otherPartyID: String,
    @Expose
    @SerializedName("txnOrigin")
    val txnOrigin: String,
    @Expose
    @SerializedName("transactionStatus")
    val transactionStatus: String,
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("yourWallet")
    val yourWallet: String,
    @Expose
    @SerializedName("beneficiaryWallet")
    val beneficiaryWallet: String,
    @Expose
    @SerializedName("externalTransactionId")
    val externalTransactionID: String,
    @Expose
    @SerializedName("retrivalReferenceNo")
    val retrivalReferenceNo: String,
    @Expose
    @SerializedName("authCode")
    val authCode: String,
    @Expose
    @SerializedName("billRefNo")
    val billRefNo: String,
    @Expose
    @SerializedName("bankTid")
    val bankTid: String,
    @Expose
    @SerializedName("acquirerId")
    val acquirerID: String,
    @Expose
    @SerializedName("mcc")
    val mcc: String,
    @Expose
    @SerializedName("convertedAmount")
    val convertedAmount: String,
    @Expose
    @SerializedName("networkType")
    val networkType: String,
    @Expose
    @SerializedName("limitCurrencyCode")
    val limitCurrencyCode: String,
    @Expose
    @SerializedName("kitNo")
    val kitNo: String,
    @Expose
    @SerializedName("sorTxnId")
    val sorTxnID: String,
    @Expose
    @SerializedName("transactionCurrencyCode")
    val transactionCurrencyCode: String,
    @Expose
    @SerializedName("fxConvDetails")
    val fxConvDetails: String,
    @Expose
    @SerializedName("convDetails")
    val convDetails: String,
    @Expose
    @SerializedName("disputedDto")
    val disputedDto: String,
    @Expose
    @SerializedName("disputeRef")
    val disputeRef: String,
    @Expose
    @SerializedName("accountNo")
    val accountNo: String
)
