/*
 * Body for verifyWithdrawOtp, pairing the otp with txnID, templateID and amount. The location
 * fields are nullable strings, and otp goes out as a JSON number.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.SerializedName

data class WithdrawVerifyOTPRequest(
    @SerializedName("accuracy")
    val accuracy: String?,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("height")
    val height: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("otp")
    val otp: Int,
    @SerializedName("templateID")
    val templateID: String,
    @SerializedName("txnID")
    val txnID: String
)
