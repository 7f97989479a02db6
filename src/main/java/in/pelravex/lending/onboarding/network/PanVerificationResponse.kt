/*
 * Holds one boolean, smartMatch, that Gson reads from the JSON key of the same name.
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PanVerificationResponse (

    @SerializedName("smartMatch") @Expose val smartMatch : Boolean

)
