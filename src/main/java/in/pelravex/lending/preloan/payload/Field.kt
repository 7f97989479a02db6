/*
 * Describes one input of a form that Gson decodes from JSON: its label, placeholder, input and
 * data types, choice options, key list, error text and the ValidationParams that check it.
 */
package `in`.pelravex.lending.preloan.payload

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * fieldValue is the only var and defaults to null, so it can hold a value set after decoding while
 * every other property stays fixed.
 */
@Keep
data class Field(
    @Expose @SerializedName("dataType") val dataType: String,
    @Expose @SerializedName("errorText") val errorText: String,
    @Expose @SerializedName("inputType") val inputType: String,
    @Expose @SerializedName("key") val key: List<String>,
    @Expose @SerializedName("label") val label: String,
    @Expose @SerializedName("options") val options: List<String>,
    @Expose @SerializedName("placeholder") val placeholder: String,
    @Expose @SerializedName("validation") val validation: ValidationParams,
    @Expose @SerializedName("fieldValue") var fieldValue: String? = null

)
