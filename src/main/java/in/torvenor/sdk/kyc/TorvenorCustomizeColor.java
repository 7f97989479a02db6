package in.torvenor.sdk.kyc;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide singleton that persists three theme colour values in SharedPreferences. Each colour
 * has its own private preferences file, named the same as its key. Setters replace non-positive
 * input with a colour resource id and write asynchronously. Getters return 0 when nothing was
 * stored.
 */
public class TorvenorCustomizeColor {
    /**
     * Created lazily by getInstance and then shared by all callers.
     */
    private static TorvenorCustomizeColor instance;

    private final String PRIMARY_COLOR = "primary_color";
    private final String SECONDARY_COLOR = "secondary_color";
    private final String NEGATIVE_COLOR = "negative_color";

    private TorvenorCustomizeColor() {

    }
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized TorvenorCustomizeColor getInstance() {
        if (instance == null) {
            instance = new TorvenorCustomizeColor();
        }
        return instance;
    }

    /**
     * Returns 0 until setNegativeColor has been called for this app's preferences.
     */
    public int getNegativeColor(@NotNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NEGATIVE_COLOR, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(NEGATIVE_COLOR, 0);
    }

    public int getPrimaryColor(@NotNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRIMARY_COLOR, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PRIMARY_COLOR, 0);
    }

    public int getSecondaryColor(@NotNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SECONDARY_COLOR, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(SECONDARY_COLOR, 0);
    }

    public void setNegativeColor(@NotNull Context context, int negativeColor) {

        // Zero or negative input stores the resource id R.color.torvenor_red instead of a colour
        // value.
        if (negativeColor <= 0)
            negativeColor = R.color.torvenor_red;
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(NEGATIVE_COLOR, Context.MODE_PRIVATE).edit();
        sharedPreferences.putInt(NEGATIVE_COLOR, negativeColor);
        // apply writes to disk in the background, while a read from the same Context right after
        // still sees the new value in memory.
        sharedPreferences.apply();
    }

    public void setPrimaryColor(@NotNull Context context, int primaryColor) {
        // Zero or negative input stores the resource id R.color.torvenor_btn_enabled.
        if (primaryColor <= 0)
            primaryColor = R.color.torvenor_btn_enabled;
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(PRIMARY_COLOR, Context.MODE_PRIVATE).edit();
        sharedPreferences.putInt(PRIMARY_COLOR, primaryColor);
        sharedPreferences.apply();
    }

    public void setSecondaryColor(@NotNull Context context, int secondaryColor) {
        // Zero or negative input stores the resource id R.color.torvenor_btn_disabled.
        if (secondaryColor <= 0)
            secondaryColor = R.color.torvenor_btn_disabled;

        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(SECONDARY_COLOR, Context.MODE_PRIVATE).edit();
        sharedPreferences.putInt(SECONDARY_COLOR, secondaryColor);
        sharedPreferences.apply();
    }
}
