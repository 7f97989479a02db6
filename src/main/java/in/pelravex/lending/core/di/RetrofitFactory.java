/*
 * Builds the Retrofit instance from the Gson converter factory, the OkHttpClient and the
 * LendingCorePref store, passing all three to NetworkModule.providesRetrofit(). A null result is
 * rejected. The client provider is read only in get(), so requesting Retrofit is what triggers
 * construction of the client and its interceptor chain.
 */
package in.pelravex.lending.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * This is the same preference-store provider that the token interceptor factories receive in
     * CoreComponentImpl.
     */
    private final Provider<LendingCorePref> lendingCorePrefProvider;

    public RetrofitFactory(NetworkModule module,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<LendingCorePref> lendingCorePrefProvider) {
        this.module = module;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.lendingCorePrefProvider = lendingCorePrefProvider;
    }

    @Override
    public Retrofit get() {
        // In this call the preference provider is read after the client. By then the client's
        // token interceptors have already requested it, so with memoized providers all of them
        // share one store.
        return provideRetrofit(module, gsonConverterFactoryProvider.get(), okHttpClientProvider.get(), lendingCorePrefProvider.get());
    }

    public static RetrofitFactory create(NetworkModule module,
            Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<LendingCorePref> lendingCorePrefProvider) {
        return new RetrofitFactory(module, gsonConverterFactoryProvider, okHttpClientProvider, lendingCorePrefProvider);
    }

    public static Retrofit provideRetrofit(NetworkModule instance,
            GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient,
            LendingCorePref lendingCorePreferences) {
        return Preconditions.checkNotNull(instance.providesRetrofit(gsonConverterFactory, okHttpClient, lendingCorePreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
