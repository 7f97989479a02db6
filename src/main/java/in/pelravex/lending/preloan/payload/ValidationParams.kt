/*
 * Holds the check rules for one Field: whether input is required, a type string with its params
 * list, and an errorText separate from the Field's own errorText.
 */
package `in`.pelravex.lending.preloan.payload

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ValidationParams(
    @Expose @SerializedName("required") val required: Boolean,
    @Expose @SerializedName("type") val type: String,
    @Expose @SerializedName("params") val params: List<String>,
    @Expose @SerializedName("errorText") val errorText: String
)
