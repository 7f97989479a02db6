/*
 * Builds the AppDb by passing the provider's Context to NachModule.provideAppDb. get() repeats
 * this on each call, but DaggerEnachComponent wraps the factory in DoubleCheck so one AppDb serves
 * the whole component.
 */
package in.pelravex.lending.enach.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory implements Factory<AppDb> {
  private final NachModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(NachModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDb(module, contextProvider.get());
  }

  public static AppDbFactory create(NachModule module, Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }

  public static AppDb provideAppDb(NachModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
