/*
 * Static helpers for the SDK's network code, with no shared state. One builds an Authorization
 * header value from a client id and secret, one decodes an OkHttp error body into ApiErrorData,
 * and one checks whether the device has an active network.
 */
package in.torvenor.sdk.kyc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;

import in.torvenor.sdk.kyc.APIs.TorvenorErrorHandler;
import in.torvenor.sdk.kyc.APIs.TorvenorGsonUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class TorvenorNetworkUtil {


    /**
     * Joins id and secret with a colon, then Base64-encodes the UTF-8 bytes with the URL-safe
     * alphabet and no line breaks, keeping padding, and prefixes "Bearer ". For example, "a" and
     * "b" give "Bearer YTpi". A null id is appended as "null", and any exception returns "".
     */
    public static String generateBearerToken(String client_id, String client_secret) {

        try {

            StringBuilder keySecret = new StringBuilder();
            keySecret.append(client_id);
            keySecret.append(":");
            keySecret.append(client_secret);
            String encodedString = Base64.encodeToString(keySecret.toString().getBytes("UTF-8"), Base64.NO_WRAP | Base64.URL_SAFE);
            StringBuilder bearerToken = new StringBuilder("Bearer ");
            bearerToken.append(encodedString);
            return bearerToken.toString();
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * Reads the whole body as a string, which OkHttp allows only once, so the body must not be
     * consumed before this call. Only an IOException while reading returns null; parse failures
     * from the Gson helper propagate.
     */
    public static TorvenorErrorHandler.Companion.ApiErrorData getSignApiFailure(final ResponseBody errorBody) {
        try {
            return TorvenorGsonUtil.Companion.getInstance().getObject(errorBody.string(), TorvenorErrorHandler.Companion.ApiErrorData.class);
        } catch (final IOException e) {
            return null;
        }
    }

    /**
     * On API 23 and above, the active network counts only if it has a cellular, Wi-Fi or Ethernet
     * transport. Older versions use NetworkInfo.isConnected. Neither path checks that the network
     * actually reaches the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = true;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        result = true;
                    }
                }
            } else {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    result = true;
                }
            }
        }
        return result;
    }
}
