/*
 * Body for updateBusinessDetails, carrying the same five fields as BusinessInfoResponse except
 * constitutionList, all sent as strings.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class UpdateBusinessInfoRequest(
    @SerializedName("constitution")
    val constitution: String,
    @SerializedName("businessPAN")
    val businessPAN: String,
    @SerializedName("dateOfIncorporation")
    val dateOfIncorporation: String,
    @SerializedName("firmName")
    val firmName: String,
    @SerializedName("last12MonthsSale")
    val last12MonthsSale: String
)
