/*
 * Gson request body for setting a card PIN.
 */
package com.telrezo.mymoney.virtualcard.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The defaults are "" rather than null, so Gson sends unset fields as empty strings instead of
 * dropping them.
 */
data class SetPinRequest(
    @SerializedName("entityId")
    @Expose
    var entityID: String? = "",
    @SerializedName("pin")
    @Expose
    var pin: String? = "",
    @SerializedName("kitNo")
    @Expose
    var kitNo: String? = "",
    @SerializedName("expiryDate")
    @Expose
    var expiryDate: String? = "",
    @SerializedName("dob")
    @Expose
    var dob: String? = ""
)
