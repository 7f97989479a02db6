/*
 * Supplies OnboardingRepository by handing a DAO, a remote source and preferences to
 * OnboardingModule.provideRepository. A null repository throws NullPointerException. The factory
 * keeps no instance of its own, so each get() asks all three providers again and builds a new
 * repository unless the caller wraps it, as the component does with DoubleCheck.
 */
package in.pelravex.lending.onboarding.d;

import in.pelravex.lending.onboarding.di.OnboardingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.c.OnboardingDao;
import in.pelravex.lending.onboarding.c.OnboardingRemoteSource;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

import javax.inject.Provider;

public final class OnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final OnboardingModule module;

  private final Provider<OnboardingDao> daoProvider;

  private final Provider<OnboardingRemoteSource> remoteSourceProvider;

  private final Provider<LendingCorePref> prefProvider;

  public OnboardingRepositoryFactory(OnboardingModule module, Provider<OnboardingDao> daoProvider,
      Provider<OnboardingRemoteSource> remoteSourceProvider, Provider<LendingCorePref> prefProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public OnboardingRepository get() {
    // Arguments are evaluated left to right: DAO, then remote source, then preferences. If an
    // earlier provider throws, the later ones are never asked. On a fresh component, the DAO
    // request alone builds the AppDb and fetches a Context.
    return provideOnboardingRepository(module, daoProvider.get(), remoteSourceProvider.get(), prefProvider.get());
  }

  public static OnboardingRepository provideOnboardingRepository(OnboardingModule instance,
      OnboardingDao dao, OnboardingRemoteSource remoteSource, LendingCorePref pref) {
    return Preconditions.checkNotNull(instance.provideRepository(dao, remoteSource, pref), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingRepositoryFactory create(OnboardingModule module,
      Provider<OnboardingDao> daoProvider, Provider<OnboardingRemoteSource> remoteSourceProvider,
      Provider<LendingCorePref> prefProvider) {
    return new OnboardingRepositoryFactory(module, daoProvider, remoteSourceProvider, prefProvider);
  }
}
