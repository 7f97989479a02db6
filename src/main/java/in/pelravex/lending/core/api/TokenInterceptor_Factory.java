/*
 * Dagger factory for TokenInterceptor that holds a Context provider and a LendingCorePref
 * provider. get reads both providers each time and hands the values to newInstance, which
 * constructs the interceptor directly.
 */
package in.pelravex.lending.core.api;

import android.content.Context;

import dagger.internal.Factory;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<Context> mContextProvider;

  private final Provider<LendingCorePref> prefProvider;

  public TokenInterceptor_Factory(Provider<Context> mContextProvider,
      Provider<LendingCorePref> prefProvider) {
    this.mContextProvider = mContextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public TokenInterceptor get() {
    // A new TokenInterceptor is returned on every call, so no interceptor instance is cached here.
    return newInstance(mContextProvider.get(), prefProvider.get());
  }

  public static TokenInterceptor_Factory create(Provider<Context> mContextProvider,
      Provider<LendingCorePref> prefProvider) {
    return new TokenInterceptor_Factory(mContextProvider, prefProvider);
  }

  public static TokenInterceptor newInstance(Context mContext, LendingCorePref pref) {
    return new TokenInterceptor(mContext, pref);
  }
}
