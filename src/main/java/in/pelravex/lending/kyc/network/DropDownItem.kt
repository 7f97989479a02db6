package `in`.pelravex.lending.kyc.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Master items for dropdown selection
 */
data class DropDownItem(
    @SerializedName("value") @Expose
    val value: String,
    @SerializedName("text") @Expose
    val text: String
)
