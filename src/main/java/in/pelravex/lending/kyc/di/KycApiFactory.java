/*
 * Turns a KycModule and a provider of PelraVexKycApiService into a Factory of KycApi. get() pulls
 * the service from apiProvider, then the static provideRemoteSource passes it to the module and
 * rejects a null result. create only wraps the constructor.
 */
package in.pelravex.lending.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.kyc.network.PelraVexKycApiService;
import in.pelravex.lending.kyc.data.KycApi;

import javax.inject.Provider;

/**
 * Supplies KycApi by passing the PelraVexKycApiService from apiProvider to
 * KycModule.provideRemoteSource. Nothing is resolved until get() runs.
 */
public final class KycApiFactory implements Factory<KycApi> {
  private final KycModule module;

  private final Provider<PelraVexKycApiService> apiProvider;

  public KycApiFactory(KycModule module, Provider<PelraVexKycApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public KycApi get() {
    // Nothing here caches. Each call asks apiProvider again and calls the module again, so
    // repeated get() calls may yield distinct KycApi objects.
    return provideRemoteSource(module, apiProvider.get());
  }

  public static KycApi provideRemoteSource(KycModule instance, PelraVexKycApiService api) {
    return Preconditions.checkNotNull(instance.provideRemoteSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KycApiFactory create(KycModule module,
      Provider<PelraVexKycApiService> apiProvider) {
    return new KycApiFactory(module, apiProvider);
  }
}
