/*
 * Static helper that reads a string stored under a key, using the key both as the preferences file
 * name and as the entry name.
 */
package in.torvenor.sdk.kyc;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public class TorvenorIntentFilter {

    public static String getPreference(@NotNull Context context, @NotNull String key){
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // Returns an empty string when nothing is stored under the key.
        return sharedPreferences.getString(key, "");
    }
}
