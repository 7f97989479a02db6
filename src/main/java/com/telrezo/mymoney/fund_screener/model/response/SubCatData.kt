/*
 * Gson-mapped wrapper holding the scheme list read from the MFCatSubCatSebiCatVersion2schemelist
 * JSON key.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubCatData(
    @Expose
    @SerializedName("MFCatSubCatSebiCatVersion2schemelist")
    val mfCatSubCatSebiCatVersion2Schemelist:MFCatSubCatSebiCatVersion2Schemelist

)
