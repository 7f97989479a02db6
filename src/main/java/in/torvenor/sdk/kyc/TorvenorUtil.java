package in.torvenor.sdk.kyc;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;

/**
 * Static helpers shared by the SDK's screens: the event-tracker broadcast, permissions, location,
 * files, input checks and small view animations.
 */
public class TorvenorUtil {

    private static final String EVENT_TRACKER_KEY = "TORVENOR_EVENT_TRACKER_KEY";
    private static final String ALPHA_NUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int LOG_CHUNK = 4000;

    /**
     * Makes a random alphanumeric string of the given length and stores it as the event-tracker
     * broadcast action (preferences file and key "TORVENOR_EVENT_TRACKER_KEY", read back by
     * TorvenorIntentFilter.getPreference).
     */
    public static String generateRandomString(Context context, int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(ALPHA_NUMERIC.charAt(random.nextInt(ALPHA_NUMERIC.length())));
        }
        String value = builder.toString();
        SharedPreferences preferences = context.getSharedPreferences(EVENT_TRACKER_KEY, Context.MODE_PRIVATE);
        preferences.edit().putString(EVENT_TRACKER_KEY, value).apply();
        return value;
    }

    /** Sends an event to the session's receiver: action = the stored key, extra "message". */
    public static void sendBroadcastMessage(Context context, String message) {
        Intent intent = new Intent(TorvenorIntentFilter.getPreference(context, EVENT_TRACKER_KEY));
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** True when every permission in the list is granted (an empty or null list counts as granted). */
    public static boolean permissionsGranted(Context context, String[] permissions) {
        if (permissions == null) return true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The last known location from GPS, else the network provider; null without a location
     * permission or when none is known.
     */
    public static Location getGpsLocation(Activity activity) {
        if (!permissionsGranted(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})
                && !permissionsGranted(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
            return null;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return null;
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The host app's version name, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void deleteFile(Context context, File file) {
        if (file != null && file.exists() && !file.delete()) {
            Log.w("TorvenorUtil", "could not delete " + file.getPath());
        }
    }

    public static void deleteFileList(Context context, ArrayList<File> files) {
        if (files == null) return;
        for (File file : files) {
            deleteFile(context, file);
        }
    }

    /** Twelve digits, the first not 0 or 1. */
    public static boolean isValidAadhaar(String aadhaar) {
        return aadhaar != null && aadhaar.matches("[2-9][0-9]{11}");
    }

    public static boolean isNullorEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Logs text longer than one logcat line in pieces. */
    public static void printLargeLog(String text) {
        if (text == null) return;
        for (int start = 0; start < text.length(); start += LOG_CHUNK) {
            Log.d("TorvenorUtil", text.substring(start, Math.min(text.length(), start + LOG_CHUNK)));
        }
    }

    public static void showCancelDialog(Activity activity, String message, String positive, String negative,
                                        DialogInterface.OnClickListener positiveListener,
                                        DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(activity, R.style.TorvenorAlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .setCancelable(false)
                .show();
    }

    public static void doVibration(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }

    /** Shows the view, growing its height from 0 to its measured height. */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            view.getLayoutParams().height = value == targetHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
            view.requestLayout();
        });
        animator.setDuration(300);
        animator.start();
    }

    /** Shrinks the view's height to 0, then hides it. */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (value == 0) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                view.getLayoutParams().height = value;
            }
            view.requestLayout();
        });
        animator.setDuration(300);
        animator.start();
    }
}
