/*
 * Assembles a KycRepository from a local source, a KycApi and LendingCorePref. get() resolves each
 * provider and hands the three values to the static provideRepository, which calls the module and
 * turns a null result into a NullPointerException. create only wraps the constructor.
 */
package in.pelravex.lending.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.data.KycLocalSource;
import in.pelravex.lending.kyc.data.KycApi;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

/**
 * Builds KycRepository from a KycLocalSource, a KycApi and LendingCorePref through
 * KycModule.provideRepository. localSourceProvider supplies the KycLocalSource argument.
 */
public final class KycRepositoryFactory implements Factory<KycRepository> {
  private final KycModule module;

  private final Provider<KycLocalSource> localSourceProvider;

  private final Provider<KycApi> remoteSourceProvider;

  private final Provider<LendingCorePref> prefProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * resolves nothing.
   */
  public KycRepositoryFactory(KycModule module, Provider<KycLocalSource> localSourceProvider,
      Provider<KycApi> remoteSourceProvider, Provider<LendingCorePref> prefProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public KycRepository get() {
    // Java evaluates arguments left to right, so the local source is fetched first and the
    // preference last. If an earlier provider throws, the later ones are never asked.
    return provideRepository(module, localSourceProvider.get(), remoteSourceProvider.get(), prefProvider.get());
  }

  /**
   * Static, so the three values can be supplied directly without a factory instance. The parameter
   * named dao receives the local source.
   */
  public static KycRepository provideRepository(KycModule instance, KycLocalSource dao, KycApi api,
      LendingCorePref pref) {
    return Preconditions.checkNotNull(instance.provideRepository(dao, api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KycRepositoryFactory create(KycModule module,
      Provider<KycLocalSource> localSourceProvider, Provider<KycApi> remoteSourceProvider,
      Provider<LendingCorePref> prefProvider) {
    return new KycRepositoryFactory(module, localSourceProvider, remoteSourceProvider, prefProvider);
  }
}
