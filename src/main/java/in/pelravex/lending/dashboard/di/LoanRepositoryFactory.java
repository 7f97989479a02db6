/*
 * Combines the on-device loan store, the remote DashboardApi and the preference store into one
 * LoanRepository. get() resolves its providers from left to right: local store, then remote
 * source, then preferences. So when nothing is cached yet, the database is built before the
 * network service. An exception from an earlier provider stops the later ones from being read.
 */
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
public final class LoanRepositoryFactory implements Factory<LoanRepository> {
  private final DashboardModule module;

  /**
   * In the component this provider is cached, so repeated get() calls hand over the same local
   * store.
   */
  private final Provider<LoanLocalDataSource> localDataSourceProvider;

  private final Provider<DashboardApi> dashboardApiProvider;

  /**
   * This provider is not cached in the component, so each get() reads the preference store from
   * CoreComponent again.
   */
  private final Provider<LendingCorePref> prefProvider;

  public LoanRepositoryFactory(DashboardModule module, Provider<LoanLocalDataSource> localDataSourceProvider,
      Provider<DashboardApi> dashboardApiProvider, Provider<LendingCorePref> prefProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dashboardApiProvider = dashboardApiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public LoanRepository get() {
    // Arguments are evaluated in order, so a failing local store means the API service is never
    // built on that call.
    return provideRepository(module, localDataSourceProvider.get(), dashboardApiProvider.get(), prefProvider.get());
  }

  public static LoanRepository provideRepository(DashboardModule instance,
      LoanLocalDataSource localDataSource, DashboardApi api, LendingCorePref pref) {
    // If the module returns a null repository, a NullPointerException with this message is thrown
    // before the null can reach any view model.
    return Preconditions.checkNotNull(instance.provideRepository(localDataSource, api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanRepositoryFactory create(DashboardModule module,
      Provider<LoanLocalDataSource> localDataSourceProvider, Provider<DashboardApi> dashboardApiProvider,
      Provider<LendingCorePref> prefProvider) {
    return new LoanRepositoryFactory(module, localDataSourceProvider, dashboardApiProvider, prefProvider);
  }
}
