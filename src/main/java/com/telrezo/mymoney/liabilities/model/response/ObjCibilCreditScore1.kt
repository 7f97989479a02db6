/*
 * Holds one credit score record that Gson parses from a JSON response. Each property is bound to a
 * capitalized JSON key through @SerializedName, and Gson matches those keys case-sensitively. As a
 * data class, it also gives value equality and copy().
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only borrowerID is numeric (Long). CreditScore and the date fields LastUpdated, DOB, IssueDate
 * and ExpirationDate stay as raw text, so any comparison needs parsing by the caller.
 */
data class ObjCibilCreditScore1(
    @SerializedName("Clientcode")
    val clientcode: String,
    @SerializedName("BorrowerId")
    val borrowerID: Long,
    @SerializedName("LastUpdated")
    val lastUpdated: String,
    @SerializedName("CreditScore")
    val creditScore: String,
    @SerializedName("ScoreType")
    val scoreType: String,
    @SerializedName("DOB")
    val dob: String,
    @SerializedName("IdentificationType")
    val identificationType: String,
    @SerializedName("IDNumber")
    val idNumber: String,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("IssueDate")
    val issueDate: String,
    @SerializedName("ExpirationDate")
    val expirationDate: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("EmailId")
    val emailID: String,
    @SerializedName("ControlNum")
    val controlNum: String
)
