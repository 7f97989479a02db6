/*
 * Holds a single status string that Gson reads from the "status" key of a JSON response.
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CommonWaitStateResponse(
    @SerializedName("status")
    @Expose
    val status: String
)
