/*
 * Supplies the CreditLineRepository binding by combining the remote CreditLineApi and the local
 * CreditLineMarker, each drawn from its own provider, through the module's provideRepository.
 */
package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.creditline.api.CreditLineApi;
import in.pelravex.lending.creditline.api.CreditLineMarker;
import in.pelravex.lending.creditline.data.CreditLineRepository;

import javax.inject.Provider;

public final class CreditLineRepositoryFactory implements Factory<CreditLineRepository> {
  private final CreditLineModule module;

  private final Provider<CreditLineApi> apiProvider;

  /**
   * Yields the local data source; in the component this is the memoized DaoFactory output built on
   * AppDb.
   */
  private final Provider<CreditLineMarker> daoProvider;

  public CreditLineRepositoryFactory(CreditLineModule module, Provider<CreditLineApi> apiProvider,
      Provider<CreditLineMarker> daoProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  public static CreditLineRepository provideRepository(CreditLineModule module, CreditLineApi api,
      CreditLineMarker dao) {
    return Preconditions.checkNotNull(module.provideRepository(api, dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditLineRepositoryFactory create(CreditLineModule module,
      Provider<CreditLineApi> apiProvider, Provider<CreditLineMarker> daoProvider) {
    return new CreditLineRepositoryFactory(module, apiProvider, daoProvider);
  }

  @Override
  public CreditLineRepository get() {
    // Both providers are asked on every call, api first and then dao, and the module receives them
    // in that order; a null repository throws NullPointerException.
    return provideRepository(module, apiProvider.get(), daoProvider.get());
  }
}
