/*
 * Request body carrying a single GSTIN, serialized by Gson under key gstin.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class AddGstNumberRequest(
    @SerializedName("gstin")
    val gstin: String
)
