package `in`.pelravex.lending.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import `in`.pelravex.lending.core.prefs.LendingCorePref
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList

/**
 * Computes the app signature hash used for automatic OTP verification and stores it in the prefs.
 */
class AutoVerifyOtp(private val context: Context, private val pref: LendingCorePref) {
    companion object {
        private val TAG = AutoVerifyOtp::class.java.simpleName

        // Settings used to create the app hash
        private const val HASH_TYPE = "SHA-256"
        /**
         * 9 bytes are 72 bits, which Base64 encodes as exactly 12 characters with no padding;
         * NUM_BASE64_CHAR keeps the first 11.
         */
        private const val NUM_HASHED_BYTES = 9
        private const val NUM_BASE64_CHAR = 11

        private const val DBG = false
    }

    private val packageName = context.packageName

    /*
     * Hashes the packageName and signature and truncates the result
     * to the fixed app hash length.
     */
    private fun calculateHash(signature: String): String? {
        // always use UTF-8 for hash text
        val base64Hash: String
        try {
            val messageDigest = MessageDigest.getInstance(HASH_TYPE)
            // The hashed text is the package name, one space, then the signature characters;
            // changing the separator or charset changes every hash.
            messageDigest.update("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
            var hashSignature = messageDigest.digest()

            // truncated into NUM_HASHED_BYTES
            hashSignature = hashSignature.copyOfRange(0, NUM_HASHED_BYTES)
            // encode into Base64
            base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING or Base64.NO_WRAP)
            return base64Hash.substring(0, NUM_BASE64_CHAR)
        } catch (e: NoSuchAlgorithmException) {
            // DBG is false, so caught exceptions are dropped without logging.
            if (DBG) {
                e.message
            }
        }
        // Reached only when SHA-256 is unavailable; getHash then skips this signature.
        return null
    }

    // GET_SIGNATURES should generate different signatures
    // if a certificate-signing application has multiple signers
    // Starting with Android P, GET_SIGNING_CERTIFICATES should return
    // an array containing all signers for apps that are using multiple signing certificates.
    private fun getPackageFlags(): Int {
        // From Android P on, signer information is reported through signing certificates; earlier
        // releases only report signatures.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES
        else PackageManager.GET_SIGNATURES
    }

    fun getHash(): String? {
        val hashSignatures = ArrayList<String>()
        try {
            // read the app signatures from the package manager and hash each of them
            val signatures = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures

            // Each signature yields one hash; null or blank hashes are dropped.
            for (signature in signatures) {
                val hash = calculateHash(signature.toCharsString())
                // one hash is created per signature
                if (hash != null && hash.isNotBlank()) {
                    hashSignatures.add(hash)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            if (DBG) {
                e.message
            }
        }
        // Only the first hash is kept. It is null when the package lookup fails or no signature
        // hashes, and it is passed to the prefs even then.
        val hash = hashSignatures.getOrNull(0)
        pref.autoVerifyHash = hash
        return hash
    }
}
