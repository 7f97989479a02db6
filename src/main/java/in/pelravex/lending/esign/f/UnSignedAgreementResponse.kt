/*
 * Holds the url and type strings that Gson reads from the JSON keys of the same names.
 */
package `in`.pelravex.lending.esign.f

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnSignedAgreementResponse(
    @SerializedName("url")
    @Expose
    val url: String,

    @SerializedName("type")
    @Expose
    val type: String,
)
