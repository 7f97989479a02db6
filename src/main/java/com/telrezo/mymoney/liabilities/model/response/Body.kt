/*
 * Carries one account's reported details, filled by Gson from the JSON keys named in each
 * annotation. Keys are matched exactly, so spellings such as Currentbalance and Bankname must stay
 * as the payload writes them.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field, amounts and dates included, is a raw nullable String that defaults to null, so a
 * missing or null key leaves null. Callers must parse and null-check values themselves before
 * doing arithmetic or date comparisons.
 */
data class Body(
    @SerializedName("DateReportedCertified")
    val dateReportedCertified: String? = null,
    @SerializedName("CreditLimit")
    val creditLimit: String? = null,
    @SerializedName("RepaymentTenure")
    val repaymentTenure: String? = null,
    @SerializedName("CashLimit")
    val cashLimit: String? = null,
    @SerializedName("PaymentFrequency")
    val paymentFrequency: String? = null,
    @SerializedName("EMIAmount")
    val eMIAmount: String? = null,
    @SerializedName("PaymentDueDate")
    val paymentDueDate: String? = null,
    @SerializedName("Currentbalance")
    val currentbalance: String? = null,
    @SerializedName("RateOfInterest")
    val rateOfInterest: String? = null,
    @SerializedName("DateOfLastPayment")
    val dateOfLastPayment: String? = null,
    @SerializedName("Bankname")
    val bankname: String? = null,
    @SerializedName("DateClosed")
    val dateClosed: String? = null,
    @SerializedName("ActualPaymentAmt")
    val actualPaymentAmt: String? = null,
    @SerializedName("PaymentStartDate")
    val paymentStartDate: String? = null,
    @SerializedName("CardType")
    val cardType: String? = null,
    @SerializedName("AmountOverdue")
    val amountOverdue: String? = null,
    @SerializedName("AcntNo")
    val acntNo: String? = null,
    @SerializedName("PaymentEndDate")
    val paymentEndDate: String? = null,
    @SerializedName("DateDisbursed")
    val dateDisbursed: String? = null,
    @SerializedName("HighCredit")
    val highCredit: String? = null
)
