/*
 * Holds the details of one card account as Gson reads them from JSON. Each field is tied to an
 * exact key through @SerializedName. Every value, including amounts, limits, rates and dates, is
 * kept as a nullable String with no parsing or checks, so callers must null-check and convert
 * before doing arithmetic or date work.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its field null. Key
 * matching is case-sensitive, so "Currentbalance" and "Bankname" must arrive with exactly that
 * casing.
 */
data class FetchCardDetails(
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
