/*
 * Supplies the TokenExpiryInterceptor by passing a Context and the LendingCorePref store to
 * NetworkModule.provideTokenExpiryInterceptor() and rejecting a null result. It takes the same two
 * inputs as the token interceptor factory. In CoreComponentImpl both receive the same memoized
 * providers, so the two interceptors see one preference store.
 */
package in.pelravex.lending.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class TokenExpiryInterceptorFactory implements Factory<TokenExpiryInterceptor> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<LendingCorePref> lendingCorePrefProvider;

    public TokenExpiryInterceptorFactory(NetworkModule module, Provider<Context> contextProvider,
            Provider<LendingCorePref> lendingCorePrefProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.lendingCorePrefProvider = lendingCorePrefProvider;
    }

    @Override
    public TokenExpiryInterceptor get() {
        // Both dependencies are read only here, so constructing the factory is cheap and never
        // creates the preference store. The first get() may build the Context and the preference
        // store if nothing has built them yet.
        return provideTokenExpiryInterceptor(module, contextProvider.get(), lendingCorePrefProvider.get());
    }

    public static TokenExpiryInterceptorFactory create(NetworkModule module,
            Provider<Context> contextProvider, Provider<LendingCorePref> lendingCorePrefProvider) {
        return new TokenExpiryInterceptorFactory(module, contextProvider, lendingCorePrefProvider);
    }

    public static TokenExpiryInterceptor provideTokenExpiryInterceptor(NetworkModule instance,
            Context context, LendingCorePref lendingCorePreferences) {
        return Preconditions.checkNotNull(instance.provideTokenExpiryInterceptor(context, lendingCorePreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
