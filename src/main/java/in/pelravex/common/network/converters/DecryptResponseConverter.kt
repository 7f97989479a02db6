/*
 * Retrofit response converter that turns an encrypted JSON envelope into a typed object. The body
 * is parsed as EncryptPayload, its ciphertext is decrypted with the IV it carries, trailing dash
 * padding is cut off, and the remaining JSON goes through the supplied TypeAdapter.
 */
package `in`.pelravex.common.network.converters

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import `in`.pelravex.common.crypto.AesCipher
import `in`.pelravex.common.model.EncryptPayload
import java.io.IOException
import java.io.StringReader
import javax.crypto.spec.SecretKeySpec
import okhttp3.ResponseBody
import retrofit2.Converter

class DecryptResponseConverter<T>(
    secretKey: String,
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    /**
     * The key string's bytes become the AES key, and cipher.init fails unless there are 16, 24 or
     * 32 of them.
     */
    private val cipher: AesCipher = AesCipher(SecretKeySpec(secretKey.toByteArray(), "AES"))

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        val payload = gson.fromJson(value.string(), EncryptPayload::class.java)
        if (debugLogging) payload.ciphertext
        if (debugLogging) payload.iv
        if (debugLogging) payload.length

        val decryptedData = decryptPayload(payload)
        var jsonData = decryptedData
        // Strip the trailing '-' padding of the given length
        val paddingLength = payload.length.toIntOrNull() ?: 0
        if (paddingLength > 0) {
            // Cuts at the last run of that many dashes. For example, a count of 3 turns {"a":1}---
            // into {"a":1}. If there is no such run, the text is unchanged, and a non-numeric
            // count gives 0, so nothing is stripped.
            jsonData = decryptedData.substringBeforeLast(dashes(paddingLength))
        }

        val jsonReader = gson.newJsonReader(createReader(jsonData))

        try {
            val result = adapter.read(jsonReader)
            // Any content after the first JSON value makes the read fail instead of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            value.close()
        }
    }

    private fun decryptPayload(payload: EncryptPayload): String {
        return cipher.decrypt(payload.ciphertext, payload.iv)
    }

    private fun dashes(count: Int): String {
        var str = ""
        for (i in 0 until count) {
            str += "-"
        }
        return str
    }

    private fun createReader(data: String): StringReader {
        return StringReader(data)
    }

    companion object {
        private const val tag = "b"
        private val debugLogging = false
    }
}
