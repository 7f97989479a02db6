/*
 * Supplies the general okhttp3 Interceptor used for logging by calling
 * NetworkModule.provideLoggingInterceptor(). A null from the module fails fast with a
 * NullPointerException.
 */
package in.pelravex.lending.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class LoggingInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    public LoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        // It is bound as the general Interceptor type. CoreComponentImpl therefore keys it as
        // Provider<Interceptor>, while the other three interceptors use their own types.
        return provideLoggingInterceptor(module);
    }

    public static LoggingInterceptorFactory create(NetworkModule module) {
        return new LoggingInterceptorFactory(module);
    }

    public static Interceptor provideLoggingInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
