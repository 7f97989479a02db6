/*
 * Static helpers for recorded video: one reads the file at a URI's path into a byte array,
 * returning null on I/O failure; the other formats milliseconds as a clock string.
 */
package `in`.torvenor.sdk.kyc.video

import android.annotation.SuppressLint
import android.net.Uri

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class TorvenorVideoUtils {
    companion object {
        fun convertVideoToBytes(uri: Uri): ByteArray? {
            var videoBytes: ByteArray? = null
            try {
                val byteBuff = ByteArrayOutputStream()

                // The URI's path component is opened directly as a file; use closes the stream
                // even when reading throws.
                FileInputStream(File(uri.path)).use { inputStream ->
                    // At least one byte, otherwise reading an empty file never reaches the end of stream
                    val inputData = ByteArray(maxOf(inputStream.available(), 1))
                    var len = 0
                    // Each read returns up to the buffer size in bytes, which are copied out,
                    // until read returns -1.
                    while (inputStream.read(inputData).also { len = it } != -1) {
                        byteBuff.write(inputData, 0, len)
                    }
                    videoBytes = byteBuff.toByteArray()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return videoBytes
        }

        @SuppressLint("DefaultLocale")
        fun timeConversion(duration: Long): String? {
            // For 3725000 ms this gives seconds 5, minutes 2 and hours 1, so "01:02:05"; 125000 ms
            // gives "02:05".
            val seconds = duration.toInt() / 1000 % 60
            val minutes = duration.toInt() / (1000 * 60) % 60
            val hours = duration.toInt() / (1000 * 60 * 60)
            return if (hours > 0) {
                java.lang.String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                java.lang.String.format("%02d:%02d", minutes, seconds)
            }
        }
    }
}
