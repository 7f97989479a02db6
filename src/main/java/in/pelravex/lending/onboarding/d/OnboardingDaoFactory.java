/*
 * Supplies OnboardingDao by passing the AppDb from its provider to
 * OnboardingModule.provideOnboardingDao, and throws NullPointerException if the module returns
 * null. No caching happens here.
 */
package in.pelravex.lending.onboarding.d;

import in.pelravex.lending.onboarding.di.OnboardingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.onboarding.c.OnboardingDao;

import javax.inject.Provider;

public final class OnboardingDaoFactory implements Factory<OnboardingDao> {
  private final OnboardingModule module;

  private final Provider<AppDb> appDbProvider;

  public OnboardingDaoFactory(OnboardingModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public OnboardingDao get() {
    // Pulls the AppDb on every call, so whether DAOs share one database depends only on the
    // provider given to create. In the component that provider is scoped, so they do.
    return provideOnboardingDao(module, appDbProvider.get());
  }

  public static OnboardingDao provideOnboardingDao(OnboardingModule instance, AppDb appDb) {
    return Preconditions.checkNotNull(instance.provideOnboardingDao(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingDaoFactory create(OnboardingModule module,
      Provider<AppDb> appDbProvider) {
    return new OnboardingDaoFactory(module, appDbProvider);
  }
}
