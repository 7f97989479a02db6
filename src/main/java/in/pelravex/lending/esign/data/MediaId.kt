/*
 * Gson model holding the ID returned by a media upload.
 */
package `in`.pelravex.lending.esign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MediaId(
    @SerializedName("mediaID") @Expose var mediaID: String
)
