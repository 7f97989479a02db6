/*
 * Gson body fields shared by the register, send-OTP and verify-OTP requests. Every field is
 * nullable and starts null, so each caller fills only the fields its request needs.
 */
package com.telrezo.mymoney.otp.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Body {

    @SerializedName("MobileNumber")
    @Expose
    var mobileNumber: String? = null

    @SerializedName("DOB")
    @Expose
    var dob: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Email")
    @Expose
    var email: String? = null

    @SerializedName("PAN")
    @Expose
    var pan: String? = null

    @SerializedName("ReferenceId")
    @Expose
    var referenceId: Int? = null

    /**
     * Kept apart from mobileNumber because it maps to the key MobileNo, so the two are set
     * independently.
     */
    @SerializedName("MobileNo")
    @Expose
    var mobileNo: String? = null

    @SerializedName("LeadID")
    @Expose
    var leadID : String ?=null

    @SerializedName("OTP")
    @Expose
    var oTP: String? = null

}
