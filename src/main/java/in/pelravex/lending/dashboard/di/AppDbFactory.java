/*
 * Supplies AppDb by asking DashboardModule to build it from a Context that is read from the
 * context provider on every get(). The factory caches nothing itself. If the module returns null,
 * a NullPointerException with the given message is thrown.
 */
package in.pelravex.lending.dashboard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory implements Factory<AppDb> {
  private final DashboardModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(DashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    // The Context is fetched only here, so it is not looked up until a database is first
    // requested.
    return provideAppDb(module, contextProvider.get());
  }

  public static AppDb provideAppDb(DashboardModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDbFactory create(DashboardModule module, Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }
}
