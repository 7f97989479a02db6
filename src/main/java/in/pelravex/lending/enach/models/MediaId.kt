package `in`.pelravex.lending.enach.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Id returned by uploadMedia for the uploaded file.
 */
data class MediaId(
    @SerializedName("mediaID") @Expose val mediaID: String
)
