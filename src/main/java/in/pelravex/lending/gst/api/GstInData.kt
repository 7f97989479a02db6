/*
 * One GSTIN entry from listGst, with its status text and connect-failure reason.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class GstInData(
    @SerializedName("connectFailReason")
    var connectFailReason: String,
    @SerializedName("gstin")
    var gstin: String,
    @SerializedName("status")
    var status: String

)
