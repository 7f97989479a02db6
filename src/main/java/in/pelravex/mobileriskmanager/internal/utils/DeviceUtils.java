package in.pelravex.mobileriskmanager.internal.utils;

import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

/**
 * Helpers for the device snapshot.
 */
public final class DeviceUtils {

    /**
     * Number of trailing digits left visible by maskNumber.
     */
    private static final int VISIBLE_DIGITS = 4;

    private DeviceUtils() {
    }

    /**
     * Replaces every digit but the last four with 'X', e.g. "+919876543210" becomes
     * "+XXXXXXXX3210". Other characters are kept.
     */
    @NonNull
    public static String maskNumber(@NonNull String number) {
        int digits = 0;
        for (int i = 0; i < number.length(); i++) {
            if (Character.isDigit(number.charAt(i))) {
                digits++;
            }
        }
        StringBuilder masked = new StringBuilder(number.length());
        int seen = 0;
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c) && seen++ < digits - VISIBLE_DIGITS) {
                masked.append('X');
            } else {
                masked.append(c);
            }
        }
        return masked.toString();
    }

    /**
     * Maps a TelephonyManager network type to its generation: "2G", "3G", "4G", "5G" or
     * "Unknown".
     */
    @NonNull
    public static String getNetworkGeneration(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "Unknown";
        }
    }
}
