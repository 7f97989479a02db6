/*
 * Gson OTP payload; the JSON key "data" fills the property value, beside mobile.
 */
package `in`.pelravex.lending.esign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtpData(
    @SerializedName("data") @Expose var value: String,
    @SerializedName("mobile") @Expose var mobile: String)
