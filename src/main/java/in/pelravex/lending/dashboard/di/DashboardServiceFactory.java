/*
 * Builds the LendingApi service by passing the Retrofit instance from its provider to the module's
 * provideApiService. Every get() asks for Retrofit and calls the module again, and caching is left
 * to the DoubleCheck wrapper in the component. A null service throws NullPointerException.
 */
package in.pelravex.lending.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.dashboard.network.LendingApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardServiceFactory implements Factory<LendingApi> {
  private final DashboardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DashboardServiceFactory(DashboardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LendingApi get() {
    return provideDashboardService(module, retrofitProvider.get());
  }

  public static DashboardServiceFactory create(DashboardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DashboardServiceFactory(module, retrofitProvider);
  }

  /**
   * This static form lets a caller supply Retrofit directly, without a Provider.
   */
  public static LendingApi provideDashboardService(DashboardModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
