/*
 * Request body wrapping the list of Payload answers under the JSON key "payload".
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitBureauVerificationRequest (

    @SerializedName("payload")
    val payload: List<Payload>

)
