/*
 * Request body pairing consent text with location readings, all held as strings and mapped by Gson
 * to same-named JSON keys.
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LegalLogsRequest (

    @SerializedName("consentText")
    @Expose
    val consentText: String,

    @SerializedName("lat")
    @Expose
    val lat: String?,

    @SerializedName("lon")
    @Expose
    val lon: String?,

    @SerializedName("height")
    @Expose
    val height: String?,

    @SerializedName("accuracy")
    @Expose
    val accuracy: String?

)
