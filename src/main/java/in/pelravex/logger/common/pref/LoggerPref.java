/*
 * Keeps one boolean flag in private shared preferences, using the same Base64-encoded string both
 * as the preferences file name and as the flag's key. The constructor opens the file once. If that
 * throws a stack overflow, pref stays null, and the flag then always reads false and writes are
 * ignored.
 */
package in.pelravex.logger.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.pelravex.common.utils.CommonUtil;
import in.pelravex.logger.Logger;

@Keep
final public class LoggerPref {

    private static final String TAG = "LoggerPref";

    private @Nullable
    SharedPreferences pref;

    public LoggerPref(@NonNull final Context context) {
        final Logger log = Logger.getLogger(TAG);
        try {
            pref = context.getSharedPreferences(CommonUtil.getBase64Encode("mobile-risk-manager-pref-name-logger"), Context.MODE_PRIVATE);
        } catch (StackOverflowError e) {
            log.rareError("Stack Overflow Error");
        }
    }

    /**
     * Returns false until setProvidersLogged has written the flag to an opened file, since the
     * key's default is false.
     */
    public boolean isProvidersLogged() {
        boolean logged = false;
        if (pref != null) {
            logged = pref.getBoolean(CommonUtil.getBase64Encode("mobile-risk-manager-pref-name-logger"), false);
        }
        return logged;
    }

    public void setProvidersLogged() {
        if (pref != null) {
            pref.edit().putBoolean(CommonUtil.getBase64Encode("mobile-risk-manager-pref-name-logger"), true).apply();
        }
    }
}
