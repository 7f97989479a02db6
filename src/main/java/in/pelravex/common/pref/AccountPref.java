package in.pelravex.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The risk user's account: the API key, the customer id it was created for, and the access token
 * and user hash the server returned. Every value is null until saved.
 */
@Keep
public final class AccountPref {

    private static final String PREF_NAME = "pelravex_risk_account";
    private static final String KEY_API_KEY = "api_key";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_HASH = "user_hash";

    @NonNull
    private final SharedPreferences pref;

    public AccountPref(@NonNull Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getApiKey() {
        return pref.getString(KEY_API_KEY, null);
    }

    public void saveApiKey(@Nullable String apiKey) {
        pref.edit().putString(KEY_API_KEY, apiKey).apply();
    }

    @Nullable
    public String getUsername() {
        return pref.getString(KEY_USERNAME, null);
    }

    public void saveUsername(@Nullable String username) {
        pref.edit().putString(KEY_USERNAME, username).apply();
    }

    @Nullable
    public String getAccessToken() {
        return pref.getString(KEY_ACCESS_TOKEN, null);
    }

    public void saveAccessToken(@Nullable String accessToken) {
        pref.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Nullable
    public String getUserHash() {
        return pref.getString(KEY_USER_HASH, null);
    }

    public void saveUserHash(@Nullable String userHash) {
        pref.edit().putString(KEY_USER_HASH, userHash).apply();
    }
}
