/*
 * Holds one mutual fund scheme's detail record as read from a JSON response by Gson. Each property
 * is bound to its JSON key through @SerializedName, so the Kotlin names can differ from wire keys
 * such as AUM or Exntryload.
 */
package com.telrezo.mymoney.compare_funds.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value except three arrives as a String, including figures such as CurrentNAV, PerChange,
 * AUM and expenseratio, so callers must parse them before comparing or doing arithmetic.
 * Latest_div_bonus, morningstaroverall and Latest_DivRecordDate are typed Any?, so Gson picks
 * their runtime type from the JSON itself: a number becomes a Double, an object a map, an array a
 * list, and JSON null stays null. Callers must check that type before use. Being a data class,
 * equality and hashCode cover all the listed properties.
 */
data class MFSchemeDetailsSebiCatVersion2Scheme(
    @Expose
    @SerializedName("mf_schcode")
    val mfSchcode: String,
    @Expose
    @SerializedName("launchdate")
    val launchdate: String,
    @Expose
    @SerializedName("AUM")
    val aum: String,
    @Expose
    @SerializedName("FundManager")
    val fundManager: String,
    @Expose
    @SerializedName("expenseratio")
    val expenseratio: String,
    @Expose
    @SerializedName("MinInvestment")
    val minInvestment: String,
    @Expose
    @SerializedName("ExitLoad")
    val exitLoad: String,
    @Expose
    @SerializedName("SchemeBenchMark")
    val schemeBenchMark: String,
    @Expose
    @SerializedName("incdate")
    val incdate: String,
    @Expose
    @SerializedName("SchemeCategory")
    val schemeCategory: String,
    @Expose
    @SerializedName("horizon")
    val horizon: String,
    @Expose
    @SerializedName("Nature")
    val nature: String,
    @Expose
    @SerializedName("AMCName")
    val amcName: String,
    @Expose
    @SerializedName("SchemeObjective")
    val schemeObjective: String,
    @Expose
    @SerializedName("Exntryload")
    val exntryload: String,
    @Expose
    @SerializedName("CurrentNAV")
    val currentNAV: String,
    @Expose
    @SerializedName("PreviousNAV")
    val previousNAV: String,
    @Expose
    @SerializedName("PriceDiff")
    val priceDiff: String,
    @Expose
    @SerializedName("PerChange")
    val perChange: String,
    @Expose
    @SerializedName("FiftyTwoWHigh")
    val fiftyTwoWHigh: String,
    @Expose
    @SerializedName("FiftyTwoWLow")
    val fiftyTwoWLow: String,
    @Expose
    @SerializedName("Latest_div_bonus")
    val latestDivBonus: Any? = null,
    @Expose
    @SerializedName("SIP_MinInv")
    val sipMinInv: String,
    @Expose
    @SerializedName("SIP_IncAmt")
    val sipIncAmt: String,
    @Expose
    @SerializedName("SIP_Dates")
    val sipDates: String,
    @Expose
    @SerializedName("SWP_MinInv")
    val swpMinInv: String,
    @Expose
    @SerializedName("SWP_IncAmt")
    val swpIncAmt: String,
    @Expose
    @SerializedName("SWP_Dates")
    val swpDates: String,
    @Expose
    @SerializedName("riskometervalue")
    val riskometervalue: String,
    @Expose
    @SerializedName("MainCategory")
    val mainCategory: String,
    @Expose
    @SerializedName("morningstaroverall")
    val morningstaroverall: Any? = null,
    @Expose
    @SerializedName("IncInv")
    val incInv: String,
    @Expose
    @SerializedName("SchemeName")
    val schemeName: String,
    @Expose
    @SerializedName("Latest_DivRecordDate")
    val latestDivRecordDate: Any? = null,
    @Expose
    @SerializedName("NAVDate")
    val navDate: String
)
