/*
 * Assembles NachRepository from three inputs, the local DAO, the remote EnachApi and the core
 * preferences, and hands them to NachModule.provideRepository. get() resolves all three providers
 * in that order before the module is called, so a failure in any provider means no repository is
 * built. DaggerEnachComponent keeps the result behind DoubleCheck, which makes it shared by every
 * target it injects.
 */
package in.pelravex.lending.enach.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.EnachApi;
import in.pelravex.lending.enach.data.EnachDao;
import in.pelravex.lending.enach.data.NachRepository;

import javax.inject.Provider;

public final class EnachRepositoryFactory implements Factory<NachRepository> {
  private final NachModule module;

  private final Provider<EnachDao> enachDaoProvider;

  private final Provider<EnachApi> enachApiProvider;

  private final Provider<LendingCorePref> prefsProvider;

  public EnachRepositoryFactory(NachModule module, Provider<EnachDao> enachDaoProvider,
      Provider<EnachApi> enachApiProvider, Provider<LendingCorePref> prefsProvider) {
    this.module = module;
    this.enachDaoProvider = enachDaoProvider;
    this.enachApiProvider = enachApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NachRepository get() {
    return provideRepository(module, enachDaoProvider.get(), enachApiProvider.get(), prefsProvider.get());
  }

  public static EnachRepositoryFactory create(NachModule module,
      Provider<EnachDao> enachDaoProvider, Provider<EnachApi> enachApiProvider,
      Provider<LendingCorePref> prefsProvider) {
    return new EnachRepositoryFactory(module, enachDaoProvider, enachApiProvider, prefsProvider);
  }

  /**
   * The parameter names mark the DAO as the local source and the API as the remote one. A null
   * module result throws NullPointerException.
   */
  public static NachRepository provideRepository(NachModule instance, EnachDao localSource,
      EnachApi remoteSource, LendingCorePref pref) {
    return Preconditions.checkNotNull(instance.provideRepository(localSource, remoteSource, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
