package in.pelravex.lending.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

/**
 * Resolves the AppDb provider on every get(). Inside the component that provider is memoized, so
 * all results use one database.
 */
public final class LoanRepositoryFactory implements Factory<LoanRepository> {
  private final DashboardModule module;

  private final Provider<AppDb> appDbProvider;

  public LoanRepositoryFactory(DashboardModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public LoanRepository get() {
    return provideLoanRepository(module, appDbProvider.get());
  }

  /**
   * Delegates to the module's provideLocalDataSource. A null result throws NullPointerException
   * with the message below.
   */
  public static LoanRepository provideLoanRepository(DashboardModule instance, AppDb appDb) {
    return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanRepositoryFactory create(DashboardModule module, Provider<AppDb> appDbProvider) {
    return new LoanRepositoryFactory(module, appDbProvider);
  }
}
