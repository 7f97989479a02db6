/*
 * Holds one person's identity and contact details as a flat set of nullable strings. Gson maps
 * each field to the capitalised or underscored JSON key named in its @SerializedName.
 * CCMSmartMatchBody carries an instance under its Applicant key, so this object becomes the nested
 * Applicant object of a smart-match request. Every field starts as an empty string rather than
 * null. Under Gson's default null handling an untouched field is therefore still written, for
 * example as "Surname":"", instead of being left out.
 */
package com.telrezo.mymoney.cibil.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class through the no-argument constructor, so a key missing from parsed JSON
 * keeps its empty-string default, while an explicit JSON null sets the field to null.
 */
class Applicant {
    @SerializedName("Surname")
    @Expose
    var surname: String? = ""

    @SerializedName("FirstName")
    var firstName: String? = ""

    @SerializedName("MiddleName1")
    @Expose
    var middleName1: String? = ""

    @SerializedName("MiddleName2")
    @Expose
    var middleName2: String? = ""

    @SerializedName("MiddleName3")
    @Expose
    var middleName3: String? = ""

    @SerializedName("GenderCode")
    @Expose
    var genderCode: String? = ""

    @SerializedName("IncomeTaxPAN")
    @Expose
    var incomeTaxPAN: String? = ""

    /**
     * Issue and expiry dates are plain strings, so no date format is checked here and whatever
     * text is assigned is sent unchanged.
     */
    @SerializedName("PAN_Issue_Date")
    @Expose
    var panIssueDate: String? = ""

    @SerializedName("PAN_Expiration_Date")
    @Expose
    var panExpirationDate: String? = ""

    @SerializedName("PassportNumber")
    @Expose
    var passportNumber: String? = ""

    @SerializedName("Passport_Issue_Date")
    @Expose
    var passportIssueDate: String? = ""

    @SerializedName("Passport_Expiration_Date")
    @Expose
    var passportExpirationDate: String? = ""

    @SerializedName("VoterIdentityCard")
    @Expose
    var voterIdentityCard: String? = ""

    @SerializedName("Voter_ID_Issue_Date")
    var voterIDIssueDate: String? = ""

    @SerializedName("Voter_ID_Expiration_Date")
    @Expose
    var voterIDExpirationDate: String? = ""

    @SerializedName("Driver_License_Number")
    @Expose
    var driverLicenseNumber: String? = ""

    @SerializedName("Driver_License_Issue_Date")
    @Expose
    var driverLicenseIssueDate: String? = ""

    @SerializedName("Driver_License_Expiration_Date")
    @Expose
    var driverLicenseExpirationDate: String? = ""

    @SerializedName("Ration_Card_Number")
    @Expose
    var rationCardNumber: String? = ""

    @SerializedName("Ration_Card_Issue_Date")
    @Expose
    var rationCardIssueDate: String? = ""

    @SerializedName("Ration_Card_Expiration_Date")
    @Expose
    var rationCardExpirationDate: String? = ""

    @SerializedName("Universal_ID_Number")
    @Expose
    var universalIDNumber: String? = ""

    @SerializedName("Universal_ID_Issue_Date")
    @Expose
    var universalIDIssueDate: String? = ""

    @SerializedName("Universal_ID_Expiration_Date")
    @Expose
    var universalIDExpirationDate: String? = ""

    @SerializedName("DateOfBirth")
    @Expose
    var dateOfBirth: String? = ""

    /**
     * Kept apart from PhoneNumber, so callers fill both keys themselves; nothing here joins or
     * splits the two values.
     */
    @SerializedName("STDPhoneNumber")
    @Expose
    var stdPhoneNumber: String? = ""

    @SerializedName("PhoneNumber")
    @Expose
    var phoneNumber: String? = ""

    @SerializedName("Telephone_Extension")
    @Expose
    var telephoneExtension: String? = ""

    @SerializedName("Telephone_Type")
    @Expose
    var telephoneType: String? = ""

    @SerializedName("MobilePhone")
    @Expose
    var mobilePhone: String? = ""

    @SerializedName("EMailId")
    @Expose
    var eMailID: String? = ""

}
