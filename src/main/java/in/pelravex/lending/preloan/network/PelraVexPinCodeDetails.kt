/*
 * Gson model for the checkPincode reply, giving the city and state for the queried pincode.
 */
package `in`.pelravex.lending.preloan.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PelraVexPinCodeDetails(
    @SerializedName("city")
    @Expose
    var city: String,
    @SerializedName("state")
    @Expose
    var state: String
)
