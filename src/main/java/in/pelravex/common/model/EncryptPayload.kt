/*
 * Wire envelope used by both converters: Base64 ciphertext, its IV, and a padding count that Gson
 * reads from "padding_length" as text.
 */
package `in`.pelravex.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EncryptPayload(
    @Expose @SerializedName("padding_length")
    val length: String,
    @Expose @SerializedName("ciphertext")
    val ciphertext: String,
    @Expose @SerializedName("iv")
    val iv: String
)
