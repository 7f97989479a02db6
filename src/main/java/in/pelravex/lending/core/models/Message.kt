/*
 * Holds one text value that Gson maps to and from the JSON field "msg".
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Message(
    @Expose
    @SerializedName("msg")
    val msg: String
)
