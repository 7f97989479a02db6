/*
 * Holds an error text and a status flag, read from the JSON keys "error" and "status".
 */
package `in`.pelravex.lending.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorMessage(
    @SerializedName("error") @Expose val error: String,
    @SerializedName("status") @Expose val status: Boolean
)
