package in.pelravex.logger.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.pelravex.common.network.BackendUrlInterceptor;
import in.pelravex.common.utils.SkipExclusionStrategy;
import in.pelravex.logger.network.api.LogApi;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton Retrofit client for managing API calls.
 *
 * <p>Provides access to the log API service. It initializes a Retrofit
 * instance with OkHttp3 as the client, Gson as the serializer, and an
 * interceptor for headers.</p>
 *
 * <p>This class manages the lifecycle of the Retrofit instance internally.</p>
 */

public class RetrofitClient {

    @Nullable
    private static RetrofitClient instance;
    /**
     * Built on the first getApi call and reused afterwards.
     */
    @Nullable private static Retrofit retrofit;

    /**
     * Private constructor for singleton pattern.
     */
    private RetrofitClient() {}

    /**
     * Returns the singleton instance of {@link RetrofitClient}.
     *
     * @return singleton {@link RetrofitClient}
     */
    public synchronized static @NonNull RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Returns a Retrofit API service interface for log operations.
     *
     * @return {@link LogApi} interface implemented by Retrofit
     */
    public LogApi getApi() {
        // Create runs on every call, so each sendBatch gets a new service proxy. The Retrofit
        // instance and its OkHttp client are shared.
        return getRetrofit().create(LogApi.class);
    }

    /**
     * Returns a singleton Retrofit instance.
     *
     * @return {@link Retrofit} instance
     */
    private @NonNull Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = buildRetrofit();
        }
        return retrofit;
    }

    /**
     * Builds a new Retrofit instance configured with base URL, OkHttp client and Gson converter.
     *
     * @return configured {@link Retrofit}
     */
    private @NonNull Retrofit buildRetrofit() {
        // Retrofit requires the base URL to end with "/". Relative paths in LogApi resolve under
        // the v2 segment.
        return new Retrofit.Builder()
                .baseUrl("https://logs.service.example/v2/")
                .client(createHttpClient())
                .addConverterFactory(createConverterFactory())
                .build();
    }

    /**
     * Creates a Gson-based converter factory for Retrofit.
     *
     * @return {@link GsonConverterFactory} for converting between JSON and Java objects
     */
    private @NonNull GsonConverterFactory createConverterFactory() {
        return GsonConverterFactory.create(createGson());
    }

    /**
     * Creates a Gson instance with a serialization exclusion strategy.
     *
     * @return {@link Gson} instance
     */
    private @NonNull Gson createGson() {
        // The exclusion strategy applies only when serialising requests. Response parsing is
        // unaffected.
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SkipExclusionStrategy())
                .create();
    }

    /**
     * Creates an OkHttp client with a custom interceptor for headers and timeouts.
     *
     * @return configured {@link OkHttpClient}
     */
    private @NonNull OkHttpClient createHttpClient() {
        // Connect and read each time out after 29 seconds. A timeout reaches
        // BatchCallback.onFailure as a SocketTimeoutException. The write timeout stays at the
        // OkHttp default.
        return new OkHttpClient.Builder()
                .connectTimeout(29, TimeUnit.SECONDS)
                .readTimeout(29, TimeUnit.SECONDS)
                .addInterceptor(createInterceptor())
                .addInterceptor(new BackendUrlInterceptor())
                .build();
    }


    /**
     * Creates a custom OkHttp interceptor for injecting required headers.
     *
     * @return {@link HeaderInterceptor} instance
     */
    private @NonNull Interceptor createInterceptor() {
        // One interceptor per client. It reads preferences on every request rather than at build
        // time.
        return new HeaderInterceptor();
    }
}
