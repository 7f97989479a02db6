package `in`.pelravex.lending.kyc.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Returned by uploadMedia: the id the server gave the uploaded file.
 */
@Keep
data class MediaId(
    @Expose
    @SerializedName("mediaID")
    var mediaID: String
)
