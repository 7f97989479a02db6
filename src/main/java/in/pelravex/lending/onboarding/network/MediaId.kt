/*
 * Carries the identifier that uploadMedia returns, read from the JSON key mediaID.
 */
package `in`.pelravex.lending.onboarding.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MediaId (
    @Expose
    @SerializedName("mediaID")
    var mediaID: String
)
