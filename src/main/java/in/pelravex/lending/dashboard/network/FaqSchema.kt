/*
 * Gson model for a FAQ question and answer. isExpand is a mutable flag, defaulting to false, that
 * can change after parsing.
 */
package `in`.pelravex.lending.dashboard.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FaqSchema(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    var isExpand: Boolean = false)
