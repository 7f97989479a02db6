/*
 * Holds a title and description pair, read by Gson from the JSON keys "title" and "desc".
 */
package `in`.pelravex.lending.preloan.payload

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class HeaderField(
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("desc") val desc: String
)
