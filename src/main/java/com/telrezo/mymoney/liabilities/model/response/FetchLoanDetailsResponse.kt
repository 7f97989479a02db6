/*
 * Holds one loan account's details as read from a JSON response. Each property is bound to its
 * capitalised JSON key through @SerializedName and carries @Expose, so Gson still maps it when it
 * is set to skip fields without that annotation. Every value is kept as a String, amounts and
 * dates included.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except paymentDueDate defaults to an empty string. Because one parameter has no
 * default, Kotlin generates no no-argument constructor, so those defaults apply only when Kotlin
 * code calls the constructor directly.
 */
data class FetchLoanDetailsResponse(
    @SerializedName("Bankname")
    @Expose
    val bankname : String = ""  ,
    @SerializedName("LoanType")
    @Expose
    val loanType : String = ""  ,
    @SerializedName("AcntNo")
    @Expose
    val acntNo : String = ""  ,
    @SerializedName("SanctionedAmount")
    @Expose
    val sanctionedAmount : String = ""  ,
    @SerializedName("PaymentDueDate")
    @Expose
    val paymentDueDate : String  ,
    @SerializedName("RepaymentTenure")
    @Expose
    val repaymentTenure : String = ""  ,
    @SerializedName("Currentbalance")
    @Expose
    val currentbalance : String = ""  ,
    @SerializedName("EMIAmount")
    @Expose
    val emiAmount : String = ""  ,
    @SerializedName("PaymentFrequency")
    @Expose
    val paymentFrequency : String = ""  ,
    @SerializedName("AmountOverdue")
    @Expose
    val amountOverdue : String = ""  ,
    @SerializedName("ActualPaymentAmt")
    @Expose
    val actualPaymentAmt : String = ""  ,
    @SerializedName("RateOfInterest")
    @Expose
    val rateOfInterest : String = ""  ,
    @SerializedName("DateDisbursed")
    @Expose
    val dateDisbursed : String = ""  ,
    @SerializedName("DateOfLastPayment")
    @Expose
    val dateOfLastPayment : String = ""  ,
    @SerializedName("DateClosed")
    @Expose
    val dateClosed : String = ""  ,
    @SerializedName("DateReportedCertified")
    @Expose
    val dateReportedCertified : String = ""  ,
    @SerializedName("PaymentStartDate")
    @Expose
    val paymentStartDate : String = ""  ,
    @SerializedName("PaymentEndDate")
    @Expose
    val paymentEndDate : String = ""

)
