/*
 * Reply to verifyWithdrawOtp: a boolean status plus a message string.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.SerializedName

data class WithdrawOtpVerifyResponse(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("msg")
    var msg: String
)
