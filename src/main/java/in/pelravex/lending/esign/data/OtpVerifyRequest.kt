/*
 * Gson body for OTP verification; otp is sent as a JSON number and sourceEntityID defaults unless
 * passed.
 */
package `in`.pelravex.lending.esign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtpVerifyRequest(
    @SerializedName("mobile")
    @Expose val mobile: String,
    @SerializedName("otp")
    @Expose val otp: Int,
    @SerializedName("sourceEntityID")
    @Expose val sourceEntityID: String = "<SOURCE_ENTITY_ID>")
