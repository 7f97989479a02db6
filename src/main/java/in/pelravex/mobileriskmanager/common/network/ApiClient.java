/*
 * Builds one shared Retrofit instance lazily and hands out service proxies for the user, device,
 * location, FCM and batch endpoints. The singleton comes from getInstance, and every service
 * getter goes through getRetrofit. So the HTTP client, its interceptors and the Gson converter are
 * set up on the first service request and reused after that. Requests pass through
 * HeaderInterceptor and then BackendUrlInterceptor, and bodies are serialized by Gson with
 * SkipExclusionStrategy applied.
 */
package in.pelravex.mobileriskmanager.common.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.pelravex.common.network.BackendUrlInterceptor;
import in.pelravex.common.utils.SkipExclusionStrategy;
import in.pelravex.mobileriskmanager.devicedata.api.DeviceApi;
import in.pelravex.mobileriskmanager.location.api.LocationApi;
import in.pelravex.mobileriskmanager.split.batch.api.BatchUploader;
import in.pelravex.mobileriskmanager.network.api.FcmApi;
import in.pelravex.mobileriskmanager.network.api.UserApi;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    @Nullable
    private static Retrofit retrofit = null;
    @Nullable
    private static ApiClient instance = null;

    private ApiClient() {
    }

    @NonNull
    private Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl("https://riskmanager.apis.sdk.example/v2/")
                .client(createHttpClient())
                .addConverterFactory(createConverterFactory())
                .build();
    }

    @NonNull
    private Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = createRetrofit();
        }

        return retrofit;
    }

    @NonNull
    private GsonConverterFactory createConverterFactory() {
        return GsonConverterFactory.create(createGson());
    }

    @NonNull
    private Gson createGson() {
        // The exclusion strategy applies only when serializing request bodies; parsing of
        // responses is unaffected.
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SkipExclusionStrategy())
                .create();
    }

    @NonNull
    private Interceptor createInterceptor() {
        return new HeaderInterceptor();
    }

    @NonNull
    private OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(29L, TimeUnit.SECONDS)
                .readTimeout(29L, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so headers and gzip are applied before
        // BackendUrlInterceptor sees the request.
        builder.addInterceptor(createInterceptor());
        builder.addInterceptor(new BackendUrlInterceptor());
        return builder.build();
    }

    @NonNull
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }

        return instance;
    }

    public UserApi getCreateService() {
        return getRetrofit().create(UserApi.class);
    }

    public DeviceApi getDeviceService() {
        return getRetrofit().create(DeviceApi.class);
    }

    public LocationApi getLocationService() {
        return getRetrofit().create(LocationApi.class);
    }

    public FcmApi getFcmService() {
        return getRetrofit().create(FcmApi.class);
    }

    public BatchUploader getBatchService() {
        return getRetrofit().create(BatchUploader.class);
    }
}
