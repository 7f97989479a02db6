/*
 * Result of verifyPan, giving a validity flag plus a name, read by Gson.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class BusinessPanVerifyResponse(
    @SerializedName("isValid")
    var isValid: Boolean,
    @SerializedName("name")
    var name: String
)
