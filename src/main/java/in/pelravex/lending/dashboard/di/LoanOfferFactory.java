package in.pelravex.lending.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.dashboard.data.DashboardApi;
import in.pelravex.lending.dashboard.data.LoanRepository;
import in.pelravex.lending.dashboard.data.LoanLocalDataSource;

import javax.inject.Provider;

/**
 * Builds the LoanRepository through the module's provideRepository. It has no cache of its
 * own, and the component's DoubleCheck keeps one repository per component.
 */
public final class LoanOfferFactory implements Factory<LoanRepository> {
  private final DashboardModule module;

  private final Provider<LoanLocalDataSource> localDataSourceProvider;

  private final Provider<DashboardApi> loanApiProvider;

  private final Provider<LendingCorePref> prefProvider;

  public LoanOfferFactory(DashboardModule module, Provider<LoanLocalDataSource> localDataSourceProvider,
      Provider<DashboardApi> loanApiProvider, Provider<LendingCorePref> prefProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.loanApiProvider = loanApiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public LoanRepository get() {
    // All three dependencies are resolved in argument order before the module is called. If any of
    // them throws, for example on null preferences, DoubleCheck stores nothing and a later get()
    // tries again.
    return provideLoanOffer(module, localDataSourceProvider.get(), loanApiProvider.get(), prefProvider.get());
  }

  /**
   * Static form for direct calls. A null result throws NullPointerException.
   */
  public static LoanRepository provideLoanOffer(DashboardModule instance,
      LoanLocalDataSource localDataSource, DashboardApi api, LendingCorePref pref) {
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanOfferFactory create(DashboardModule module,
      Provider<LoanLocalDataSource> localDataSourceProvider, Provider<DashboardApi> loanApiProvider,
      Provider<LendingCorePref> prefProvider) {
    return new LoanOfferFactory(module, localDataSourceProvider, loanApiProvider, prefProvider);
  }
}
