/*
 * Builds the OkHttpClient by collecting four interceptors from their providers and passing them to
 * NetworkModule.providesOkHttpClient(). The logging interceptor is injected as a general
 * Interceptor, while the token, retry and token-expiry interceptors come as their concrete types.
 * Providers are stored at construction and are read only inside get(), so the client and every
 * interceptor are created on demand. The module's result is checked for null before it is
 * returned.
 */
package in.pelravex.lending.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.api.RetryInterceptor;
import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * Typed as the general Interceptor, so any Interceptor the module supplies can fill this slot.
     */
    private final Provider<Interceptor> loggingInterceptorProvider;

    private final Provider<TokenInterceptor> tokenInterceptorProvider;

    private final Provider<RetryInterceptor> retryInterceptorProvider;

    private final Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider;

    public OkHttpClientFactory(NetworkModule module,
            Provider<Interceptor> loggingInterceptorProvider,
            Provider<TokenInterceptor> tokenInterceptorProvider,
            Provider<RetryInterceptor> retryInterceptorProvider,
            Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
        this.tokenExpiryInterceptorProvider = tokenExpiryInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the logging, token, retry and token-expiry
        // interceptors are requested in that order. Both token interceptors read the same context
        // and preference providers, which CoreComponentImpl shares as memoized singletons.
        return provideOkHttpClient(module, loggingInterceptorProvider.get(), tokenInterceptorProvider.get(), retryInterceptorProvider.get(), tokenExpiryInterceptorProvider.get());
    }

    public static OkHttpClientFactory create(NetworkModule module,
            Provider<Interceptor> loggingInterceptorProvider,
            Provider<TokenInterceptor> tokenInterceptorProvider,
            Provider<RetryInterceptor> retryInterceptorProvider,
            Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider) {
        return new OkHttpClientFactory(module, loggingInterceptorProvider, tokenInterceptorProvider, retryInterceptorProvider, tokenExpiryInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance,
            Interceptor loggingInterceptor, TokenInterceptor tokenInterceptor,
            RetryInterceptor retryInterceptor, TokenExpiryInterceptor tokenExpiryInterceptor) {
        return Preconditions.checkNotNull(instance.providesOkHttpClient(loggingInterceptor, tokenInterceptor, retryInterceptor, tokenExpiryInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
