/*
 * Rewrites each outgoing request to add stored account credentials and an SDK version header, and
 * gzips the body. Preferences are read on every request, so a changed key or token takes effect on
 * the next call.
 */
package in.pelravex.mobileriskmanager.common.network;

import androidx.annotation.NonNull;

import in.pelravex.common.pref.AccountPref;
import in.pelravex.common.utils.CommonUtil;
import in.pelravex.mobileriskmanager.PelraVex;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        AccountPref accountPref = new AccountPref(PelraVex.context);

        Request original = chain.request();
        Request.Builder builder = original.newBuilder();

        builder.addHeader("Content-Encoding", "gzip");

        String apiKey = accountPref.getApiKey();

        if (apiKey != null) {
            builder.addHeader("x-api-key", apiKey);
        }

        String accessToken = accountPref.getAccessToken();

        // The hash header is sent only together with a bearer token.
        if (accessToken != null) {
            builder.addHeader("Authorization", "Bearer " + accessToken);
            String hash = CommonUtil.getHash(PelraVex.context);
            if (hash != null) {
                builder.addHeader("hash", hash);
            }
        }

        builder.addHeader("sdkVersionName", "2.11.2");
        RequestBody originalBody = original.body();

        if (originalBody != null) {
            // Keeps the original method while swapping in the compressed body that the
            // Content-Encoding header above declares. Requests without a body change only in their
            // headers.
            builder.method(original.method(), in.pelravex.logger.utils.CommonUtil.gzip(originalBody));
        }

        return chain.proceed(builder.build());
    }
}
