/*
 * Gson model with one field, read from the JSON key named in SerializedName; @Expose keeps it when
 * Gson filters by exposure.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("MFSchemeDetailsSebiCatVersion2schemelist")
    val mfSchemeDetailsSebiCatVersion2Schemelist: MFSchemeDetailsSebiCatVersion2Schemelist
)
