/*
 * Gson response model for a score analysis, pairing a score string with a status string for
 * repayment, credit utilisation, enquiries, credit mix and outstanding loans. It also carries late
 * and on-time repayment counts and a borrower id. Every property has a default, so keys absent
 * from the JSON keep "", null or 0L.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * The two count fields are typed Any?, so Gson fills them with whatever JSON type arrives, for
 * example a Double for a plain JSON number.
 */
data class ObjScoreAnalysis1(
    @SerializedName("RepaymentPaymentStatus")
    val repaymentPaymentStatus: String = "",
    @SerializedName("RepaymentScore")
    val repaymentScore: String = "",
    @SerializedName("CreditUtilStatus")
    val creditUtilStatus: String = "",
    @SerializedName("CreditUtilScore")
    val creditUtilScore: String = "",
    @SerializedName("CreditEnquireCount")
    val creditEnquireCount: String = "",
    @SerializedName("CreditEnquireStatus")
    val creditEnquireStatus: String = "",
    @SerializedName("CreditMixScore")
    val creditMixScore: String= "",
    @SerializedName("CreditMixStatus")
    val creditMixStatus: String= "",
    @SerializedName("LoanOutStandingScore")
    val loanOutStandingScore: String= "",
    @SerializedName("LoanOutStandingStatus")
    val loanOutStandingStatus: String= "",
    @SerializedName("RepaymentlateCount")
    val repaymentlateCount: Any? = null,
    @SerializedName("RepaymentOnTimeCount")
    val repaymentOnTimeCount:Any?= null,
    @SerializedName("BrowwerId")
    val browwerID: Long= 0L
)
