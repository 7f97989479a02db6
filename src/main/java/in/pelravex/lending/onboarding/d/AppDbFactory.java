/*
 * Supplies the AppDb by passing a Context from the given provider to
 * OnboardingModule.provideAppDb, and throws NullPointerException with a fixed message if the
 * module returns null.
 */
package in.pelravex.lending.onboarding.d;

import in.pelravex.lending.onboarding.di.OnboardingModule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory implements Factory<AppDb> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(OnboardingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    // Asks the Context provider again on every call and builds a new AppDb each time, so callers
    // that need one shared database wrap this factory, as the component does with DoubleCheck.
    return provideAppDb(module, contextProvider.get());
  }

  public static AppDb provideAppDb(OnboardingModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDbFactory create(OnboardingModule module,
      Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }
}
