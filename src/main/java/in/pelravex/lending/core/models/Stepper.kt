/*
 * Step entry read by Gson from five string fields named by SerializedName, plus a separately set
 * amount.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Stepper(
    @SerializedName("description") val description: String,
    @SerializedName("state") val state: String,
    @SerializedName("title") val title: String,
    @SerializedName("moduleName") val moduleName: String,
    @SerializedName("moduleType") val moduleType: String
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; it holds
     * -1.0 until assigned.
     */
    var amount: Double = -1.0

}
