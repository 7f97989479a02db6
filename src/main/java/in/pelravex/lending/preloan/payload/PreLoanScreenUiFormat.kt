/*
 * Root of a decoded screen layout, with a title, a subtitle and an ordered list of Section
 * entries.
 */
package `in`.pelravex.lending.preloan.payload

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PreLoanScreenUiFormat(
    @Expose @SerializedName("sections") val sections: List<Section>,
    @Expose @SerializedName("subTitle") val subTitle: String,
    @Expose @SerializedName("title") val title: String
)
