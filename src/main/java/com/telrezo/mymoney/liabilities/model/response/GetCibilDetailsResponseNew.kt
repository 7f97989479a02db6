package com.telrezo.mymoney.liabilities.model.response

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import java.util.ArrayList

/**
 * The report returned by DownloadReportAsJson and cached as JSON under "cibilDetailResponse".
 * Property names are the JSON keys; every parameter has a default, so Gson can build the classes
 * and absent keys stay null.
 */
data class GetCibilDetailsResponseNew(
    val result: GetCibilDetailsResponseResultNew? = null
) {

    data class GetCibilDetailsResponseResultNew(
        val cibilCreditScore: ArrayList<CibilCreditScore?>? = null,
        val cibilScoreAnalysis: ArrayList<CibilScoreAnalysi?>? = null,
        val accountSummaryBalance: ArrayList<AccountSummaryBalance?>? = null,
        val creditCardUtilization: ArrayList<CreditCardUtilization?>? = null,
        val creditEnquiryDetails: ArrayList<CreditEnquiryDetail?>? = null,
        val creditMixSecured: ArrayList<CreditMixSecured>? = null,
        val creditMixUnsecured: ArrayList<CreditMixUnsecured>? = null,
        val loanOutstanding: ArrayList<LoanOutstanding>? = null,
        val rePayment: ArrayList<RePayment>? = null,
        val paymentHistory: ArrayList<PaymentHistory>? = null,
        // Accounts of the account dashboard, open and closed.
        val loanAccountDetailActive: ArrayList<LoanAccountDetail>? = null,
        val loanAccountDetailInActive: ArrayList<LoanAccountDetail>? = null
    ) {

        data class CibilCreditScore(
            val creditScore: String? = null,
            val scoreType: String? = null,
            val DOB: String? = null,
            val IDNumber: String? = null,
            val firstName: String? = null,
            val gender: String? = null,
            val identificationType: String? = null,
            val issueDate: String? = null,
            val expirationDate: String? = null
        )

        data class CibilScoreAnalysi(
            val repaymentScore: String? = null,
            val repaymentPaymentStatus: String? = null,
            val creditUtilScore: String? = null,
            val creditUtilStatus: String? = null,
            val creditEnquireCount: String? = null,
            val creditEnquireStatus: String? = null,
            val creditMixScore: String? = null,
            val creditMixStatus: String? = null,
            val loanOutStandingScore: String? = null,
            val loanOutStandingStatus: String? = null
        )

        data class AccountSummaryBalance(
            val currentBalance: Long? = null
        )

        data class CreditCardUtilization(
            val bankName: String? = null,
            val accNo: String? = null,
            val usagePercent: Int? = null
        )

        data class CreditEnquiryDetail(
            val bankName: String? = null,
            val accountType: String? = null,
            val accountNumber: String? = null,
            val inquiryDate: String? = null,
            val amount: Long? = null
        )

        data class CreditMixSecured(
            val bankName: String? = null,
            val loanType: String? = null,
            val accNo: String? = null,
            val sanctionAmount: Long? = null
        )

        data class CreditMixUnsecured(
            val bankName: String? = null,
            val loanType: String? = null,
            val accNo: String? = null,
            val sanctionAmount: Long? = null
        )

        data class LoanOutstanding(
            val bankName: String? = null,
            val accountType: String? = null,
            val accNo: String? = null,
            val currentOutstanding: Double? = null
        )

        data class RePayment(
            val borrowingAccNo: String? = null,
            val borrowingLatePay: String? = null,
            val borrowingtype: String? = null,
            val companyname: String? = null,
            val status: String? = null,
            val latePayments: String? = null,
            val repaymentOnTimeCount: String? = null
        )

        /** One year of an account's monthly DPD values, matched to an account by orgAcntNo. */
        data class PaymentHistory(
            val accountno: String? = null,
            val year: String? = null,
            val JAN: String? = null,
            val FEB: String? = null,
            val MAR: String? = null,
            val APR: String? = null,
            val MAY: String? = null,
            val JUN: String? = null,
            val JUL: String? = null,
            val AUG: String? = null,
            val SEP: String? = null,
            val OCT: String? = null,
            val NOV: String? = null,
            val DEC: String? = null
        )

        /** Passed as the "loanDetails" argument to the loan and card detail screens. */
        @Parcelize
        data class LoanAccountDetail(
            val acntNo: String? = null,
            val orgAcntNo: String? = null,
            val bankName: String? = null,
            val loanType: String? = null,
            val creditLimit: Int? = null,
            val highCredit: Int? = null,
            val currentBalance: Int? = null,
            val rateOfInterest: Double? = null,
            val amountOverdue: Int? = null,
            val EMIAmount: Int? = null,
            val dateDisbursed: String? = null,
            val dateOfLastPayment: String? = null,
            val paymentDueDate: String? = null,
            val repaymentTenure: Int? = null,
            val sanctionedAmount: String? = null
        ) : Parcelable
    }
}
