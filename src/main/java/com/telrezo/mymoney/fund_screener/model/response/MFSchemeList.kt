/*
 * Holds one fund scheme record parsed by Gson from JSON, with each property filled from the key
 * named in its @SerializedName annotation. Every value is typed String, so figures such as nav,
 * ret1Y or mininvt must be parsed before any arithmetic.
 */
package com.telrezo.mymoney.fund_screener.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MFSchemeList(
    @SerializedName(value = "AUM")
    @Expose
    val aum: String,

    @SerializedName(value = "String")
    @Expose
    val String: String,

    @SerializedName(value = "AllowSWP")
    @Expose
    val allowSWP: String,

    @SerializedName(value = "AllowSell")
    @Expose
    val allowSell: String,

    @SerializedName(value = "AllowSwitch")
    @Expose
    val allowSwitch: String,

    @SerializedName(value = "FIVEYEAR")
    @Expose
    val fiveyear: String,

    @SerializedName(value = "GRPCODE")
    @Expose
    val grpcode: String,

    @SerializedName(value = "ISIN")
    @Expose
    val isin: String,

    @SerializedName(value = "LSFLAG")
    @Expose
    val lsflag: String,

    @SerializedName(value = "MAINCATEGORY")
    @Expose
    val maincategory: String,

    @SerializedName(value = "MF_CODE")
    @Expose
    val mfCode: String,

    @SerializedName(value = "MF_SCHCODE")
    @Expose
    val mfSchcode: String,

    @SerializedName(value = "MININVT")
    @Expose
    val mininvt: String,

    @SerializedName(value = "MININVTSIP")
    @Expose
    val mininvtsip: String,

    @SerializedName(value = "NAV")
    @Expose
    val nav: String,

    @SerializedName(value = "RET1Y")
    @Expose
    val ret1Y: String,

    @SerializedName(value = "RISKOMETERVALUE")
    @Expose
    val riskometervalue: String,

    @SerializedName(value = "SCHEMENAME")
    @Expose
    val schemename: String,

    @SerializedName(value = "SCHEMENATURE")
    @Expose
    val schemenature: String,

    @SerializedName(value = "SCHEMEPLAN")
    @Expose
    val schemeplan: String,

    @SerializedName(value = "SIPFLAG")
    @Expose
    val sipflag: String,

    @SerializedName(value = "THREEYEAR")
    @Expose
    val threeyear: String
)
