/*
 * Dagger factory that builds a TokenExpiryInterceptor from a Context and a LendingCorePref. create
 * stores the two providers, and each get call asks both providers for a value and passes them to
 * newInstance, which calls the constructor.
 */
package in.pelravex.lending.core.api;

import android.content.Context;

import dagger.internal.Factory;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class TokenExpiryInterceptor_Factory implements Factory<TokenExpiryInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<LendingCorePref> prefProvider;

  public TokenExpiryInterceptor_Factory(Provider<Context> contextProvider,
      Provider<LendingCorePref> prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public TokenExpiryInterceptor get() {
    // Every call builds a new interceptor; whether the Context and pref are shared between calls
    // depends only on the providers.
    return newInstance(contextProvider.get(), prefProvider.get());
  }

  public static TokenExpiryInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<LendingCorePref> prefProvider) {
    return new TokenExpiryInterceptor_Factory(contextProvider, prefProvider);
  }

  public static TokenExpiryInterceptor newInstance(Context context, LendingCorePref pref) {
    return new TokenExpiryInterceptor(context, pref);
  }
}
