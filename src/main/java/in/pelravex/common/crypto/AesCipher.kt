/*
 * Encrypts and decrypts payloads with AES in CBC mode under one fixed key, using Base64 for every
 * text value. A caller makes a fresh IV with generateIv, passes that same string to encrypt, and
 * sends it along so the receiver can give it to decrypt.
 */
package `in`.pelravex.common.crypto

import android.util.Base64
import `in`.pelravex.common.utils.CommonUtil
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import java.security.SecureRandom
import javax.crypto.spec.SecretKeySpec

class AesCipher(private val secretKey: SecretKeySpec) {

    private val random = SecureRandom()

    // 16 random characters in the range '0'..'z', Base64-encoded
    fun generateIv(): String {
        val charList = CharArray(16)
        for (i in 0 until 16) {
            // nextInt(75) yields 0..74, so each code is 48..122 and fits in one byte, giving the
            // 16 bytes an AES block IV needs.
            charList[i] = (48 + random.nextInt(123 - 48)).toChar()
        }
        return CommonUtil.getBase64Encode(String(charList))
    }

    fun encrypt(cipherText: ByteArray, iv: String): String? {
        val ivSpec =
            IvParameterSpec(
                Base64.decode(
                    iv.toByteArray(), Base64.DEFAULT
                )
            )
        val cipher =
            Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            secretKey,
            ivSpec
        )
        return CommonUtil.getBase64Encode(cipher.doFinal(cipherText))
    }

    fun decrypt(cipherText: String, iv: String): String {
        val ivSpec =
            IvParameterSpec(
                Base64.decode(
                    iv.toByteArray(), Base64.DEFAULT
                )
            )
        val cipher =
            Cipher.getInstance("AES/CBC/ZeroBytePadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            secretKey,
            ivSpec
        )
        // The ciphertext is Base64-decoded before decryption, and the resulting bytes become a
        // String in the platform default charset.
        return String(
            cipher.doFinal(
                Base64.decode(
                    cipherText.toByteArray(), Base64.DEFAULT
                )
            )
        )
    }

}
