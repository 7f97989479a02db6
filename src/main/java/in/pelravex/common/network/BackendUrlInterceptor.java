package in.pelravex.common.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting "backend.url" (a JVM system property, e.g. http://127.0.0.1:8089/) sends every call
 * to that server instead, with the path kept. Without it, requests go out unchanged.
 */
public class BackendUrlInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        String setting = System.getProperty("backend.url");
        HttpUrl backend = setting == null ? null : HttpUrl.parse(setting);
        Request request = chain.request();
        if (backend == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(backend.scheme())
                .host(backend.host())
                .port(backend.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
