/*
 * Holds one credit enquiry row that Gson fills from JSON, matching each field by the exact key in
 * its SerializedName, including the lowercase "amount" and "inquiryDate".
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditEnquiriesTable(
    @SerializedName("BankName")
    @Expose
    val bankName: String,
    @SerializedName("AccountType")
    @Expose
    val accountType: String? = null,
    @SerializedName("AccountNumber")
    @Expose
    val accountNumber: String,
    @SerializedName("amount")
    @Expose
    val amount: Double,
    @SerializedName("inquiryDate")
    @Expose
    val inquiryDate: String? = null
)
