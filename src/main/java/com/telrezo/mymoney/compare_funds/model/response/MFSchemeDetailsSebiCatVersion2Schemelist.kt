/*
 * Gson model for a list object that carries a record count and one nested scheme object, not an
 * array.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MFSchemeDetailsSebiCatVersion2Schemelist(
    @Expose
    @SerializedName("@recordcount")
    val recordcount: String,
    @Expose
    @SerializedName("MFSchemeDetailsSebiCatVersion2scheme")
    val mfSchemeDetailsSebiCatVersion2Scheme: MFSchemeDetailsSebiCatVersion2Scheme
)
