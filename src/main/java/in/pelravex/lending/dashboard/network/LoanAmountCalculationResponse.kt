/*
 * Describes the loan calculator's settings read from JSON: amount and tenure ranges, interest,
 * GST, processing fee and its type, a flat fee, a maximum EMI, display flags and EDI tenures.
 */
package `in`.pelravex.lending.dashboard.network

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson fills by reflection.
 */
@Keep
data class LoanAmountCalculationResponse(
    @SerializedName("emiMethod") val emiMethod: String,
    @SerializedName("gst") val gst: Float,
    @SerializedName("interest") val interest: Float,
    @SerializedName("maxAmount") val maxAmount: Float,
    @SerializedName("maxTenure") val maxTenure: Int,
    @SerializedName("minAmount") val minAmount: Float,
    @SerializedName("minTenure") val minTenure: Int,
    @SerializedName("processingFee") val processingFee: Float,
    @SerializedName("maxEMI") val maxEMI: Float,
    @SerializedName("processingFeeType") val processingFeeType: String,
    @SerializedName("additionalFlatFee") val additionalFlatFee: Float,
    @SerializedName("showCalc") val showCalc: Boolean,
    @SerializedName("advanceEMIApplicable") val advanceEMIApplicable: Boolean,
    @SerializedName("showEDI") val showEDI: Boolean,
    @SerializedName("ediTenures") var ediTenures: ArrayList<EdiTenure>,
)
