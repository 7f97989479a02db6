/*
 * Gson model for one entry of the list that getItems returns: a value and its text.
 */
package `in`.pelravex.lending.preloan.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DropDownItem(
    @SerializedName("value")
    @Expose
    val value: String,
    @SerializedName("text")
    @Expose
    val text: String
)
