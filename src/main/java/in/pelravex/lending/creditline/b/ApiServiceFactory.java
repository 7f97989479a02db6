/*
 * Supplies the CreditLineService binding: get takes a Retrofit from the held provider and hands it
 * to the module's provideApiService, rejecting a null result.
 */
package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.creditline.remote.CreditLineService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<CreditLineService> {
  private final CreditLineModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(CreditLineModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(CreditLineModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry that works without a factory instance; a null from the module throws
   * NullPointerException carrying the message, so callers never receive null.
   */
  public static CreditLineService provideApiService(CreditLineModule module, Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreditLineService get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
