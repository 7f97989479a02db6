/*
 * Body for verifyPan, sending the PAN to check under key pan.
 */
package `in`.pelravex.lending.gst.api

import com.google.gson.annotations.SerializedName

data class VerifyBusinessPanRequest(
    @SerializedName("pan")
    val pan: String
)
