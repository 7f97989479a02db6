/*
 * Holds one scheme's performance row as parsed by Gson, with each @SerializedName key filling the
 * property beside it and @Expose keeping every field when Gson is set to require it. Every return
 * period, the inception figure and "ord" arrive as strings, so numeric use needs parsing first.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashing and copy cover all eleven constructor properties.
 */
data class PerformanceDataScheme(

    @Expose
    @SerializedName("mf_schcode") val mfSchcode: String,
    @Expose
    @SerializedName("SchemeName") val schemeName: String,
    @Expose
    @SerializedName("ret1Month") val ret1Month: String,
    @Expose
    @SerializedName("ret3Month") val ret3Month: String,
    @Expose
    @SerializedName("ret6Month") val ret6Month: String,
    @Expose
    @SerializedName("ret1Year") val ret1Year: String,
    @Expose
    @SerializedName("ret3Year") val ret3Year: String,
    @Expose
    @SerializedName("ret5Year") val ret5Year: String,
    @Expose
    @SerializedName("retYTD") val retYTD: String,
    @Expose
    @SerializedName("Inception") val inception: String,
    @Expose
    @SerializedName("ord") val ord: String
)
