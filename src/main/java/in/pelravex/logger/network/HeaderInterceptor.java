package in.pelravex.logger.network;

import androidx.annotation.NonNull;

import in.pelravex.common.pref.AccountPref;
import in.pelravex.common.utils.CommonUtil;
import in.pelravex.logger.init.LogInitProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds standard headers to every outbound request.
 *
 * <p>Headers added by this interceptor:</p>
 * <ul>
 *     <li><b>Content-Encoding</b> - Always set to {@code gzip} to indicate compressed payloads.</li>
 *     <li><b>x-api-key</b> - API key retrieved from {@link AccountPref}, if available.</li>
 *     <li><b>Authorization</b> - Bearer token retrieved from {@link AccountPref}, if available.</li>
 *     <li><b>hash</b> - Application hash, added only along with an access token.</li>
 *     <li><b>sdkVersionName</b> - Version of the logger SDK.</li>
 * </ul>
 *
 * <p>It also gzips the request body before sending it.</p>
 */

public class HeaderInterceptor implements Interceptor {

    @Override
    public @NonNull Response intercept(@NonNull Chain chain) throws IOException {
        // Preferences are re-read per request, so a new API key or token applies to the next call
        // without rebuilding the client.
        AccountPref pref = new AccountPref(LogInitProvider.mContext);
        Request original = chain.request();
        // addHeader appends, so a header already on the request is kept alongside this one. The
        // gzip header is added even when there is no body.
        Request.Builder builder = original.newBuilder()
                .addHeader("Content-Encoding", "gzip");

        String apiKey = pref.getApiKey();
        if (apiKey != null) {
            builder.addHeader("x-api-key", apiKey);
        }

        String accessToken = pref.getAccessToken();
        if (accessToken != null) {
            builder.addHeader("Authorization", "Bearer " + accessToken);
            // The hash header is sent only with an access token, and is omitted when getHash
            // returns null.
            String signature = CommonUtil.getHash(LogInitProvider.mContext);
            if (signature != null) {
                builder.addHeader("hash", signature);
            }
        }

        // A fixed value sent on every request.
        builder.addHeader("sdkVersionName", "0.3.3");

        RequestBody originalBody = original.body();
        if (originalBody != null) {
            // The body is replaced by its gzip output and the method is kept, matching the
            // Content-Encoding header above.
            builder.method(original.method(), in.pelravex.logger.utils.CommonUtil.gzip(originalBody));
        }

        return chain.proceed(builder.build());
    }
}
