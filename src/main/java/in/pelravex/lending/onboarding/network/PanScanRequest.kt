/*
 * Request body that names an uploaded media item by its mediaID, sent to scan or confirm a PAN.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PanScanRequest (
    @Expose
    @SerializedName("mediaID")
    val mediaID: String
)
