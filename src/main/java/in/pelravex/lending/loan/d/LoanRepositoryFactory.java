/*
 * Supplies LoanRepository, the point where local storage, the remote api and core preferences
 * meet: get pulls one of each from its providers and passes them, in that order, to
 * LoanModule.provideRepository. In DaggerLoanComponent the data source and api providers are
 * memoized, the preferences provider asks the core component on each call, and this factory is
 * itself wrapped so the repository is built once per component. The static methods build the
 * factory or the repository from ready parts.
 */
package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.loan.c.LoanApi;
import in.pelravex.lending.loan.c.LoanLocalDataSource;
import in.pelravex.lending.loan.data.LoanRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanRepositoryFactory implements Factory<LoanRepository> {
  private final LoanModule module;

  private final Provider<LoanLocalDataSource> localDataSourceProvider;

  private final Provider<LoanApi> loanApiProvider;

  private final Provider<LendingCorePref> lendingCorePrefProvider;

  public LoanRepositoryFactory(LoanModule module, Provider<LoanLocalDataSource> localDataSourceProvider,
      Provider<LoanApi> loanApiProvider, Provider<LendingCorePref> lendingCorePrefProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.loanApiProvider = loanApiProvider;
    this.lendingCorePrefProvider = lendingCorePrefProvider;
  }

  @Override
  public LoanRepository get() {
    // Java evaluates the arguments left to right, so the local data source, and the AppDb behind
    // it if not yet built, is resolved before the api and the preferences.
    return provideLoanRepository(module, localDataSourceProvider.get(), loanApiProvider.get(), lendingCorePrefProvider.get());
  }

  public static LoanRepository provideLoanRepository(LoanModule instance, LoanLocalDataSource localDataSource,
      LoanApi loanApi, LendingCorePref lendingCorePref) {
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, loanApi, lendingCorePref), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanRepositoryFactory create(LoanModule module,
      Provider<LoanLocalDataSource> localDataSourceProvider, Provider<LoanApi> loanApiProvider,
      Provider<LendingCorePref> lendingCorePrefProvider) {
    return new LoanRepositoryFactory(module, localDataSourceProvider, loanApiProvider, lendingCorePrefProvider);
  }
}
