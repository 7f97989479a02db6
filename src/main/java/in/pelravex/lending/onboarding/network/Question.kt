/*
 * A question with its hint, type, optional flag and list of Option choices, read by Gson from
 * JSON.
 */
package `in`.pelravex.lending.onboarding.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Question(
    @SerializedName("hint")val hint:String,
    @SerializedName("optional")val optional:Boolean,
    @SerializedName("options")val options:List<`in`.pelravex.lending.onboarding.network.Option>,
    @SerializedName("question")val question:String,
    @SerializedName("questionID")val questionID:String,
    @SerializedName("type")val type:String
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it stays null until set.
     */
    var selectedID:String? = null
}
