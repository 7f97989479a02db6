/*
 * Turns a KycModule and a Retrofit provider into a Factory of PelraVexKycApiService. get() fetches
 * Retrofit and passes it through the static provideApiService, which calls the module and throws
 * NullPointerException if the module returns null.
 */
package in.pelravex.lending.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import in.pelravex.lending.kyc.network.PelraVexKycApiService;
import retrofit2.Retrofit;

/**
 * Supplies PelraVexKycApiService by handing the Retrofit instance to KycModule.provideApiService.
 */
public final class KycApiServiceFactory implements Factory<PelraVexKycApiService> {
  private final KycModule module;

  private final Provider<Retrofit> retrofitProvider;

  public KycApiServiceFactory(KycModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PelraVexKycApiService get() {
    // Retrofit is fetched and the module is called on every get(). Any exception from
    // retrofitProvider surfaces directly from this call.
    return provideApiService(module, retrofitProvider.get());
  }

  public static KycApiServiceFactory create(KycModule module, Provider<Retrofit> retrofitProvider) {
    return new KycApiServiceFactory(module, retrofitProvider);
  }

  public static PelraVexKycApiService provideApiService(KycModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
