/*
 * Response carrying the redirect URL for web e-KYC. It stays null when the JSON leaves it out.
 */
package `in`.pelravex.lending.kyc.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EKycUrlResponse(
    @SerializedName("redirectURL")
    @Expose
    var redirectURL: String? = null
)
