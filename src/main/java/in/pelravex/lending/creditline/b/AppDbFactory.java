/*
 * Supplies the AppDb binding by asking the module to build it from a Context taken from the held
 * provider each time get runs.
 */
package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory implements Factory<AppDb> {
  private final CreditLineModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(CreditLineModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Throws NullPointerException with the message if the module returns null; the factory caches
   * nothing itself, so any caching is done by whatever wraps it.
   */
  public static AppDb provideAppDb(CreditLineModule module, Context context) {
    return Preconditions.checkNotNull(module.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDbFactory create(CreditLineModule module,
      Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }

  @Override
  public AppDb get() {
    return provideAppDb(module, contextProvider.get());
  }
}
