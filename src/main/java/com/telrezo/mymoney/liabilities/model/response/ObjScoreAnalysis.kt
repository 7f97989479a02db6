/*
 * Holds one credit score analysis from a JSON response, with Gson mapping each capitalized key to
 * its property through @SerializedName.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class gets a no-argument constructor that Gson can use,
 * and absent keys keep "" or 0. The two count fields are Any?, so they hold whatever Gson parses:
 * a JSON number arrives as Double, a string as String, and a missing key stays null.
 */
data class ObjScoreAnalysis(@SerializedName("RepaymentPaymentStatus") val repaymentPaymentStatus:String="",@SerializedName("RepaymentScore") val repaymentScore:String="",
                            @SerializedName("CreditUtilStatus") val creditUtilStatus:String="",@SerializedName("CreditUtilScore") val creditUtilScore:String="",
                            @SerializedName("CreditEnquireCount") val creditEnquireCount:String="",@SerializedName("CreditEnquireStatus") val creditEnquireStatus:String="",
                            @SerializedName("CreditMixScore") val creditMixScore:String="",@SerializedName("CreditMixStatus") val creditMixStatus:String="",
                            @SerializedName("LoanOutStandingScore") val loanOutStandingScore:String="",@SerializedName("LoanOutStandingStatus") val loanOutStandingStatus:String="",
                            @SerializedName("RepaymentlateCount") val repaymentlateCount:Any?=null,@SerializedName("RepaymentOnTimeCount") val repaymentOnTimeCount:Any?=null,
                            @SerializedName("BrowwerId") val browwerID:Long=0)
