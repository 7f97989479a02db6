/*
 * Gson fills this data class from the JSON record of one active account, matching each property to
 * the capitalised key in its SerializedName.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * SanctionedAmount, LoanType, CreditLimit and CardType are nullable and default to null, so Kotlin
 * callers can omit them; amounts and dates stay strings, and BorrowerId is the only numeric field.
 */
data class ObjCibilReportActive(

    @SerializedName("Bankname") val bankname: String,
    @SerializedName("AcntNo") val acntNo: String,
    @SerializedName("SanctionedAmount") val sanctionedAmount: String? = null,
    @SerializedName("PaymentDueDate") val paymentDueDate: String,
    @SerializedName("CurrentOutstanding") val currentOutstanding: String,
    @SerializedName("BorrowerId") val borrowerID: Long,
    @SerializedName("AccountType") val accountType: String,
    @SerializedName("LoanType") val loanType: String? = null,
    @SerializedName("OrgAccountNumber") val orgAccountNumber: String,
    @SerializedName("CreditLimit") val creditLimit: String? = null,
    @SerializedName("CardType") val cardType: String? = null,

    )
