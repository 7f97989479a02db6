/*
 * One repayment choice inside CreditLinePaymentOptionResponse, parsed by Gson from keys that match
 * each property. Money fields are doubles while lateCharge is an Int. A templateID field of the
 * same name also appears in WithdrawVerifyOTPRequest.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("agreementText")
    var agreementText: String,
    @SerializedName("interest")
    var interest: Double,
    @SerializedName("totalCharges")
    var totalCharges: Double,
    @SerializedName("lateCharge")
    var lateCharge: Int,
    @SerializedName("lateChargeText")
    var lateChargeText: String,
    @SerializedName("optionText")
    var optionText: String,
    @SerializedName("templateID")
    var templateID: String,
    @SerializedName("totalPayable")
    var totalPayable: Double
)
