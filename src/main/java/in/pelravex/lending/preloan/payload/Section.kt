/*
 * Groups a list of Field entries under a section name and description, so decoding one Section
 * builds every Field and its ValidationParams beneath it.
 */
package `in`.pelravex.lending.preloan.payload

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Section(
    @Expose @SerializedName("fields") val fields: List<Field>,
    @Expose @SerializedName("section") val section: String,
    @Expose @SerializedName("sectionDesc") val sectionDesc: String
)
