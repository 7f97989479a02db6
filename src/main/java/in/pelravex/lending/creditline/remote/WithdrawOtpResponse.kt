/*
 * Reply to sendWithdrawOtp, carrying a mobile value and a message.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.SerializedName

data class WithdrawOtpResponse(
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("msg")
    var msg: String
)
