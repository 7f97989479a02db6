/*
 * Supplies the RetryInterceptor by calling NetworkModule.provideRetryInterceptor(), which takes no
 * arguments. A null return fails at once with a NullPointerException.
 */
package in.pelravex.lending.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.api.RetryInterceptor;

public final class RetryInterceptorFactory implements Factory<RetryInterceptor> {
    private final NetworkModule module;

    public RetryInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public RetryInterceptor get() {
        // This factory does no caching: every get() asks the module again. A single shared
        // interceptor depends on the DoubleCheck wrapper that the component adds.
        return provideRetryInterceptor(module);
    }

    public static RetryInterceptorFactory create(NetworkModule module) {
        return new RetryInterceptorFactory(module);
    }

    public static RetryInterceptor provideRetryInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideRetryInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
