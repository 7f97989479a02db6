/*
 * Holds one fund scheme's record from a JSON reply. Gson maps each upper-, lower- or mixed-case
 * key onto a property through @SerializedName. Every figure, including period returns, NAV and
 * risk ratios, is kept as unparsed text.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * threeyear and fiveyear are Any?, so Gson stores whatever JSON type arrives, such as a String, a
 * Double for a bare number, or null. The other properties are non-null Strings, but Gson fills
 * fields without calling this constructor, so a missing key can still leave them null.
 */
data class Scheme(
    @Expose
    @SerializedName("Co_Name")
    val coName: String,

    @Expose
    @SerializedName("mf_cocode")
    val mfCocode: String,


    @Expose
    @SerializedName("Mf_SchCode")
    val mfSchCode: String,

    @Expose
    @SerializedName("Sch_Name")
    val schName: String,

    @Expose
    @SerializedName("VClass")
    val vClass: String,


    @Expose
    @SerializedName("oneweek")
    val oneweek: String,


    @Expose
    @SerializedName("onemonth")
    val onemonth: String,

    @Expose
    @SerializedName("threemonth")
    val threemonth: String,

    @Expose
    @SerializedName("sixmonth")
    val sixmonth: String,

    @Expose
    @SerializedName("oneyear")
    val oneyear: String,

    @Expose
    @SerializedName("threeyear")
    val threeyear: Any?=null,

    @Expose
    @SerializedName("fiveyear")
    val fiveyear: Any?=null,

    @Expose
    @SerializedName("INCFROM")
    val incfrom: String,

    @Expose
    @SerializedName("INCEPTION")
    val inception: String,

    @Expose
    @SerializedName("VClassCode")
    val vClassCode: String,

    @Expose
    @SerializedName("NAVRS")
    val navrs: String,

    @Expose
    @SerializedName("NavDate")
    val navDate: String,

    @Expose
    @SerializedName("Beta")
    val beta: String,
    @Expose
    @SerializedName("SD")
    val sd: String,
    @Expose
    @SerializedName("Alpha")
    val alpha: String,

    @Expose
    @SerializedName("Sharpe")
    val sharpe: String,
)
