/*
 * Body for sendWithdrawOtp. The verifyHash property is sent under the JSON key otpHashCode.
 */
package `in`.pelravex.lending.creditline.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WithdrawOtpRequest(
    @Expose
    @SerializedName("otpHashCode")
    var verifyHash: String?
)
