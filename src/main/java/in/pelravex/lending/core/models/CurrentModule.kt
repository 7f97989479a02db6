/*
 * Holds one module's name, state and display texts, which Gson fills from JSON keys matching each
 * field.
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CurrentModule(
    @SerializedName("actionText")   val actionText: String,
    @SerializedName("description")  val description: String,
    @SerializedName("moduleName")   val moduleName: String,
    @SerializedName("state")        val state: String,
    @SerializedName("title")        val title: String
)
