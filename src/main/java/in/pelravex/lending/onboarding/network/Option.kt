/*
 * One answer choice, an ID plus its display text, that Gson reads from JSON.
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Option(
    @SerializedName("answerID") val answerID:String,
    @SerializedName("answerText") var answerText: String
)
