package com.telrezo.mymoney.dashboard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST GETBBPSURL: the user's mobile number, for which the bill-payment link is issued.
 */
data class BBPSRequest(
    @Expose
    @SerializedName("mobileNumber")
    val mobileNumber: String?
)
