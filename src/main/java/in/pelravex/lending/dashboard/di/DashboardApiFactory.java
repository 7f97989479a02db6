/*
 * Turns a LendingApi service into the DashboardApi through the module's provideRemoteDataSource.
 * Each get() reads the service provider and calls the module again. The component wraps this
 * factory in DoubleCheck, which keeps one DashboardApi per component. A null result throws
 * NullPointerException.
 */
package in.pelravex.lending.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.dashboard.data.DashboardApi;
import in.pelravex.lending.dashboard.network.LendingApi;

import javax.inject.Provider;

public final class DashboardApiFactory implements Factory<DashboardApi> {
  private final DashboardModule module;

  private final Provider<LendingApi> dashboardServiceProvider;

  public DashboardApiFactory(DashboardModule module,
      Provider<LendingApi> dashboardServiceProvider) {
    this.module = module;
    this.dashboardServiceProvider = dashboardServiceProvider;
  }

  @Override
  public DashboardApi get() {
    // Reading the provider here means the LendingApi, and the Retrofit behind it, is built only
    // when a DashboardApi is first needed.
    return provideDashboardApi(module, dashboardServiceProvider.get());
  }

  public static DashboardApiFactory create(DashboardModule module,
      Provider<LendingApi> dashboardServiceProvider) {
    return new DashboardApiFactory(module, dashboardServiceProvider);
  }

  public static DashboardApi provideDashboardApi(DashboardModule instance,
      LendingApi dashboardService) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(dashboardService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
