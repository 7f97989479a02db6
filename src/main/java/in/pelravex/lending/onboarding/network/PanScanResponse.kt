/*
 * Reply to scanPan, holding only the pan string read from the JSON key pan.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PanScanResponse (
    @Expose
    @SerializedName("pan")
    var pan: String
)
