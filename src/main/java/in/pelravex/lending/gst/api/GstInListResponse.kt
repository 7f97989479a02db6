/*
 * Payload of listGst; Gson maps the JSON array gstins into this list.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class GstInListResponse(
    @SerializedName("gstins")
    var gstins: List<GstInData>
)
