/*
 * Holds one smart-match result read from JSON by Gson: a transaction id, a score, the applicant's
 * name parts, gender, identity document numbers, birth date, phone details and email. Every value
 * is kept as a String, so any numeric or date handling is left to the caller.
 */
package com.telrezo.mymoney.cibil.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CCMSmartMatchResponse(
    @Expose
    @SerializedName("TransactionId")
    val transactionID: String,

    @Expose
    @SerializedName("Score")
    val score: String,

    @Expose
    @SerializedName("LastName")
    val lastName: String,

    @Expose
    @SerializedName("FirstName")
    val firstName: String,

    @Expose
    @SerializedName("MiddleName1")
    val middleName1: String,

    @Expose
    @SerializedName("MiddleName2")
    val middleName2: String,

    @Expose
    @SerializedName("MiddleName3")
    val middleName3: String,

    @Expose
    @SerializedName("GenderCode")
    val genderCode: String,

    @Expose
    @SerializedName("IncomeTaxPan")
    val incomeTaxPan: String,

    @Expose
    @SerializedName("PassportNumber")
    val passportNumber: String,

    @Expose
    @SerializedName("VotersIdentityCard")
    val votersIdentityCard: String,

    @Expose
    @SerializedName("DriverLicenseNumber")
    val driverLicenseNumber: String,

    @Expose
    @SerializedName("RationCardNumber")
    val rationCardNumber: String,

    @Expose
    @SerializedName("UniversalIDNumber")
    val universalIDNumber: String,

    @Expose
    @SerializedName("DateOfBirthApplicant")
    val dateOfBirthApplicant: String,

    @Expose
    @SerializedName("TelephoneNumberApplicant_1st")
    val telephoneNumberApplicant1St: String,

    @Expose
    @SerializedName("TelephoneExtension")
    val telephoneExtension: String,

    @Expose
    @SerializedName("TelephoneType")
    val telephoneType: String,

    @Expose
    @SerializedName("MobilePhoneNumber")
    val mobilePhoneNumber: String,

    @Expose
    @SerializedName("EMailId")
    val eMailID: String
)
