/*
 * Carries one offer entry that Gson deserializes from JSON, with each property bound to its JSON
 * key by @SerializedName.
 */
package com.telrezo.mymoney.liabilities.model.response

import com.google.gson.annotations.SerializedName

/**
 * Srno and BorrowerId are read as Longs and everything else stays a String, including Pincode. The
 * key Emailid must match with exactly that casing.
 */
data class ObjCibilOffer(
    @SerializedName("Srno")
    val srno: Long,
    @SerializedName("OfferName")
    val offerName: String,
    @SerializedName("OfferText")
    val offerText: String,
    @SerializedName("FullName")
    val fullName: String,
    @SerializedName("DOB")
    val dob: String,
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("Emailid")
    val emailid: String,
    @SerializedName("Pincode")
    val pincode: String,
    @SerializedName("BorrowerId")
    val borrowerID: Long,
    @SerializedName("Clientcode")
    val clientcode: String,
    @SerializedName("LeadProduct")
    val leadProduct: String,
    @SerializedName("Channel")
    val channel: String
)
