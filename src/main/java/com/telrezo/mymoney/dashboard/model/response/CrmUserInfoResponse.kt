/*
 * Gson model for the capitalised Name, Email, PAN and DOB keys; every field defaults to null, so a
 * missing key leaves that field null.
 */
package com.telrezo.mymoney.dashboard.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CrmUserInfoResponse(
    @Expose
    @SerializedName("Name")
    val name: String? = null,
    @Expose
    @SerializedName("Email")
    val email: String? = null,
    @Expose
    @SerializedName("PAN")
    val pan: String? = null,
    @Expose
    @SerializedName("DOB")
    val dob: String? = null
)
