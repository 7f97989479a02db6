/*
 * Models a Gson-parsed repayment-history response: a header with error and response codes, plus
 * per-account rows giving lender, borrowing type, late-payment text and on-time and late counts.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

data class ScoreRepaymentHistoryResponseBean(
    @SerializedName("Body")
    val body: ArrayList<Body>,
    @SerializedName("Head")
    val head: Head
) {
    /**
     * Each row covers one borrowing account. The counts are Doubles, so a JSON 3 arrives as 3.0,
     * while the score and status stay raw strings.
     */
    data class Body(
        @SerializedName("BorrowingAccNo")
        val borrowingAccNo: String,
        @SerializedName("BorrowingLatePay")
        val borrowingLatePay: String,
        @SerializedName("Borrowingtype")
        val borrowingtype: String,
        @SerializedName("Companyname")
        val companyname: String,
        @SerializedName("latePaymentImg")
        val latePaymentImg: String,
        @SerializedName("LatePayments")
        val latePayments: String,
        @SerializedName("RepaymentOnTimeCount")
        val repaymentOnTimeCount: Double,
        @SerializedName("RepaymentScore")
        val repaymentScore: String,
        @SerializedName("RepaymentStatus")
        val repaymentStatus: String,
        @SerializedName("RepaymentlateCount")
        val repaymentlateCount: Double,
        @SerializedName("Status")
        val status: String
    )

    /**
     * The error code is an Int, but the request and response codes are strings.
     */
    data class Head(
        @SerializedName("ErrorCode")
        val errorCode: Int,
        @SerializedName("ErrorDescription")
        val errorDescription: String,
        @SerializedName("RequestCode")
        val requestCode: String,
        @SerializedName("ResponseCode")
        val responseCode: String
    )
}
