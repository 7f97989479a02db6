/*
 * Produces an AppDb for Dagger by passing a Context from contextProvider to the module's
 * provideAppDb. get asks for a Context and calls the module on every call; KycComponentImpl wraps
 * this factory in DoubleCheck, so only the first call does real work.
 */
package in.pelravex.lending.kyc.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory implements Factory<AppDb> {
  private final KycModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(KycModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDb(module, contextProvider.get());
  }

  public static AppDbFactory create(KycModule module, Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }

  public static AppDb provideAppDb(KycModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
