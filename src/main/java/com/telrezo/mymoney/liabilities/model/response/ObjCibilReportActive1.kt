/*
 * Holds one account entry from an active credit report response, filled by Gson from the JSON keys
 * named in each @SerializedName; amounts, dates and limits are kept as raw strings, and only the
 * borrower id is numeric.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Sanctioned amount, loan type, credit limit and card type are nullable with null defaults, so an
 * entry may lack them; Kotlin names need not match the keys, as BorrowerId maps to borrowerID.
 */
data class ObjCibilReportActive1(
    @SerializedName("Bankname")
                                 val bankname: String,
    @SerializedName("AcntNo")
                                 val acntNo: String,
    @SerializedName("SanctionedAmount")
                                 val sanctionedAmount: String? = null,
    @SerializedName("PaymentDueDate")
                                 val paymentDueDate: String,
    @SerializedName("CurrentOutstanding")
                                 val currentOutstanding: String,
    @SerializedName("BorrowerId")
                                 val borrowerID: Long,
    @SerializedName("AccountType")
                                 val accountType: String,
    @SerializedName("LoanType")
                                 val loanType: String? = null,
    @SerializedName("OrgAccountNumber")
                                 val orgAccountNumber: String,
    @SerializedName("CreditLimit")
                                 val creditLimit: String? = null,
    @SerializedName("CardType")
                                 val cardType: String? = null
)
