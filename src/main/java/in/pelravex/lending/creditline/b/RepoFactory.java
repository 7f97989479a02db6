package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.creditline.api.CreditLineApi;
import in.pelravex.lending.creditline.api.CreditLineMarker;
import in.pelravex.lending.creditline.data.CreditLineRepository;

import javax.inject.Provider;

/**
 * Combines the remote CreditLineApi with the local CreditLineMarker into the repository. Each
 * get() resolves both providers, remote first, then local, and calls the module again.
 */
public final class RepoFactory implements Factory<CreditLineRepository> {
  private final CreditLineModule module;

  private final Provider<CreditLineApi> repositoryProvider;

  private final Provider<CreditLineMarker> daoProvider;

  public RepoFactory(CreditLineModule module, Provider<CreditLineApi> repositoryProvider,
      Provider<CreditLineMarker> daoProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.daoProvider = daoProvider;
  }

  /**
   * Both arguments are passed straight to the module. A null result throws NullPointerException
   * rather than reaching a view model.
   */
  public static CreditLineRepository provideRepo(CreditLineModule module, CreditLineApi repository,
      CreditLineMarker dao) {
    return Preconditions.checkNotNull(module.provideRepository(repository, dao), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepoFactory create(CreditLineModule module,
      Provider<CreditLineApi> repositoryProvider, Provider<CreditLineMarker> daoProvider) {
    return new RepoFactory(module, repositoryProvider, daoProvider);
  }

  @Override
  public CreditLineRepository get() {
    return provideRepo(module, repositoryProvider.get(), daoProvider.get());
  }
}
