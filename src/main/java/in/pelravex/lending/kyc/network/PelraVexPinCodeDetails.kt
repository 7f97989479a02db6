package `in`.pelravex.lending.kyc.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * City and state of a pincode
 */
data class PelraVexPinCodeDetails(
    @SerializedName("city")
    @Expose
    var city: String,

    @SerializedName("state")
    @Expose
    var state: String
)
