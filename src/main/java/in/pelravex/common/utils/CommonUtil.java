package in.pelravex.common.utils;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.pelravex.common.pref.AccountPref;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.GZIPOutputStream;

/**
 * Fields marked InjectableField are left out by Gson in both directions. No class is ever skipped.
 */
@Keep
public final class CommonUtil {

    private static final String TAG = CommonUtil.class.getSimpleName();
    private static final boolean DBG = false;

    private static final int HEX_255 = 0xFF;

    public static final String saltString = "SALT_PLACEHOLDER";

    private CommonUtil() {
    }

    /**
     * Convert string to SHA-256.
     *
     * @param text text to encode
     * @return SHA-256 of input
     */
    @Nullable
    public static String get256Encoded(@NonNull String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(text.getBytes("UTF-8"));
            // The 32-byte digest is Base64 encoded without line breaks, giving a 44-character
            // string ending in one '='.
            return CommonUtil.getBase64Encode(digest.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Callers get null rather than an exception if SHA-256 or UTF-8 is unavailable.
            return null;
        }
    }

    /**
     * Decode the encoded string.
     *
     * @param str encoded string
     * @return decoded string
     */
    @NonNull
    public static String getBase64Decode(@NonNull String str) {
        // Bytes that are not valid UTF-8 become replacement characters rather than raising an
        // error.
        return new String(Base64.decode(str, Base64.NO_WRAP), Charset.forName("UTF-8"));
    }

    /**
     * Encode the string.
     *
     * @param str string to encode
     * @return encoded string
     */
    @NonNull
    public static String getBase64Encode(@NonNull String str) {
        return getBase64Encode(str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Encode the byte array.
     *
     * @param bytes byte array to encode
     * @return encoded string
     */
    @NonNull
    public static String getBase64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Generate hash string.
     *
     * @return hash
     */
    @Nullable
    public static String getHash(@NonNull Context context) {
        AccountPref pref = new AccountPref(context);
        // The salt is applied twice: to the token before MD5, and to the hex MD5 before SHA-256.
        // Changing either step changes every hash.
        return get256Encoded(getMd5Hash(pref.getAccessToken() + saltString) + saltString);
    }

    public static long getMaxTime(long a, long b) {
        return (b > -1) ? Math.max(a, b) : b;
    }

    /**
     * Generate MD5 hash.
     *
     * @param str string to generate MD5 hash
     * @return MD5 hash
     */
    @Nullable
    public static String getMd5Hash(@NonNull String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes(Charset.forName("UTF-8")));
            byte[] digest = messageDigest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte aDigest : digest) {
                // Masking with 0xFF drops sign extension, so byte -1 gives "ff" instead of
                // "ffffffff".
                StringBuilder h = new StringBuilder(Integer.toHexString(HEX_255 & aDigest));
                // Pads single digits, for example 0x0A becomes "0a", so the result is always 32
                // lowercase hex characters.
                while (h.length() < 2) {
                    h.insert(0, "0");
                }
                builder.append(h);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Method to GZIP the bytes.
     *
     * @param content bytes to be GZIP
     * @return GZIP bytes
     */
    @NonNull
    public static byte[] gzip(@NonNull byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gos = null;
        try {
            gos = new GZIPOutputStream(out);
            gos.write(content);
        } catch (IOException e) {
            // return whatever was written so far
        } finally {
            if (gos != null) {
                try {
                    gos.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        // Read only after close(), which writes the remaining compressed data and the trailer.
        // Output taken earlier would be incomplete.
        return out.toByteArray();
    }
}
