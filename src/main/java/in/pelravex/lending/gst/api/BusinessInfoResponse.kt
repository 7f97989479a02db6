/*
 * Gson model for the getBusinessDetails payload; every field is a non-null Kotlin type, but Gson
 * fills fields reflectively, so a missing JSON key can still leave null there.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class BusinessInfoResponse(
    @SerializedName("businessPAN")
    var businessPAN: String,
    @SerializedName("constitution")
    var constitution: String,
    @SerializedName("constitutionList")
    var constitutionList: List<String>,
    @SerializedName("dateOfIncorporation")
    var dateOfIncorporation: String,
    @SerializedName("firmName")
    var firmName: String,
    @SerializedName("last12MonthsSale")
    var last12MonthsSale: String,
)
