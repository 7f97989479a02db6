/*
 * Supplies the TokenInterceptor by passing a Context and the LendingCorePref store to
 * NetworkModule.provideTokenInterceptor(). It fails fast with a NullPointerException if the module
 * returns null. Its inputs arrive as providers and are read on each get(), so the factory holds no
 * state beyond the module and those two references.
 */
package in.pelravex.lending.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class TokenInterceptorFactory implements Factory<TokenInterceptor> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<LendingCorePref> lendingCorePrefProvider;

    public TokenInterceptorFactory(NetworkModule module, Provider<Context> contextProvider,
            Provider<LendingCorePref> lendingCorePrefProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.lendingCorePrefProvider = lendingCorePrefProvider;
    }

    @Override
    public TokenInterceptor get() {
        return provideTokenInterceptor(module, contextProvider.get(), lendingCorePrefProvider.get());
    }

    public static TokenInterceptorFactory create(NetworkModule module,
            Provider<Context> contextProvider, Provider<LendingCorePref> lendingCorePrefProvider) {
        return new TokenInterceptorFactory(module, contextProvider, lendingCorePrefProvider);
    }

    /**
     * Takes already-resolved values, so code outside the provider graph can build an interceptor
     * directly from any Context and preference store.
     */
    public static TokenInterceptor provideTokenInterceptor(NetworkModule instance, Context context,
            LendingCorePref lendingCorePreferences) {
        return Preconditions.checkNotNull(instance.provideTokenInterceptor(context, lendingCorePreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
