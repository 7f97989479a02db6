/*
 * Builds an AppDb by asking its provider for a Context and handing it to
 * PaymentModule.provideAppDb. Nothing is cached here, so every get() calls the module again unless
 * the caller wraps this factory, as DaggerPaymentComponent does.
 */
package in.pelravex.lending.payment.c;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class DbFactory implements Factory<AppDb> {
  private final PaymentModule module;

  private final Provider<Context> contextProvider;

  public DbFactory(PaymentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    // The context provider is read on each call before the module runs.
    return proxyProvideDb(module, contextProvider.get());
  }

  public static DbFactory create(PaymentModule module, Provider<Context> contextProvider) {
    return new DbFactory(module, contextProvider);
  }

  public static AppDb proxyProvideDb(PaymentModule instance, Context context) {
    // A null database from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
