/*
 * One fund house entry, read from the mf_cocode and co_name JSON keys.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Amc(
    @SerializedName("mf_cocode")
    @Expose
    val mfCocode: String,
    @SerializedName("co_name")
    @Expose
    val coName: String
)
