/*
 * Retrofit request converter that serializes a value to JSON with the supplied TypeAdapter,
 * encrypts those UTF-8 bytes under a new IV, and sends an EncryptPayload envelope as the JSON
 * body.
 */
package `in`.pelravex.common.network.converters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import `in`.pelravex.common.crypto.AesCipher
import `in`.pelravex.common.model.EncryptPayload
import java.io.IOException
import java.io.OutputStreamWriter
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.ByteString.Companion.toByteString
import retrofit2.Converter

class EncryptRequestConverter<T>(
    secretKey: String,
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    private val cipher: AesCipher = AesCipher(SecretKeySpec(secretKey.toByteArray(), "AES"))

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer into the buffer, so reading before this could miss the JSON
        // still held by the writer.
        jsonWriter.close()

        val bytes = buffer.readByteArray()

        if (debugLogging) {
            String(bytes, UTF_8)
        }

        val iv = cipher.generateIv()
        val cipherText = cipher.encrypt(bytes, iv)
        // A padding count of "0" means there are no dashes to strip, which matches how
        // DecryptResponseConverter reads the count.
        val payload = EncryptPayload(
            length = "0",
            ciphertext = cipherText ?: "",
            iv = iv
        )

        val json = gson.newBuilder().disableHtmlEscaping().create().toJson(payload)
        // json.length counts chars, so the slice covers the full body only while every char is one
        // byte in UTF-8.
        return RequestBody.create(mediaType, json.toByteArray(UTF_8).toByteString(0, json.length))
    }

    companion object {
        private val mediaType: MediaType = "application/json; charset=UTF-8".toMediaType()
        private val tag = EncryptRequestConverter::class.java.simpleName
        private val debugLogging = false
    }
}
