/*
 * One submitted answer that links an answer ID and its text to a question ID for Gson.
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Payload(
    @SerializedName("answerID") val answerID:String,
    @SerializedName("questionID") val questionID: String,
    @SerializedName("answerText") val answerText: String
)
