/*
 * Maps a dynamic KYC payload from JSON through Gson. It holds the screen text, two display flags
 * and the list of documents to collect, and @Keep stops code shrinking from removing the class.
 */
package `in`.pelravex.lending.core.database.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DynamicKycData(
    @SerializedName("consentText") val consentText: String,
    @SerializedName("description") val description: String,
    @SerializedName("disableAddressPhoto") val disableAddressPhoto: Boolean,
    @SerializedName("documents") val documents: List<DynamicKycDocument>,
    @SerializedName(value = "title") val title: String,
    @SerializedName("showManualReview") val showManualReview: Boolean,
)
