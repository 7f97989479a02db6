/*
 * Gson model for a response whose videoKycURL field holds the session URL to open.
 */
package `in`.pelravex.lending.videokyc.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
internal data class VideoKycUrlResponse(
    @Expose @SerializedName("videoKycURL")
    val videoKycURL: String
)
