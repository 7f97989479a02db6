/*
 * Gson model pairing a tenure with its ediDays count, both parsed as JSON integers.
 */
package `in`.pelravex.lending.dashboard.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdiTenure(
    @SerializedName("tenure")
    val tenure: Int,
    @SerializedName("ediDays")
    val ediDays: Int
)
