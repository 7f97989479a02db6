/*
 * Turns a CreditLineService into the CreditLineApi binding through the module's
 * provideRemoteSource, sitting between the Retrofit-backed service and the repository in the
 * provider chain.
 */
package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.creditline.api.CreditLineApi;
import in.pelravex.lending.creditline.remote.CreditLineService;

import javax.inject.Provider;

public final class CreditLineApiFactory implements Factory<CreditLineApi> {
  private final CreditLineModule module;

  private final Provider<CreditLineService> remoteApiProvider;

  public CreditLineApiFactory(CreditLineModule module,
      Provider<CreditLineService> remoteApiProvider) {
    this.module = module;
    this.remoteApiProvider = remoteApiProvider;
  }

  public static CreditLineApi provideRemoteSource(CreditLineModule module, CreditLineService service) {
    return Preconditions.checkNotNull(module.provideRemoteSource(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreditLineApiFactory create(CreditLineModule module,
      Provider<CreditLineService> remoteApiProvider) {
    return new CreditLineApiFactory(module, remoteApiProvider);
  }

  @Override
  public CreditLineApi get() {
    // Each call asks the service provider again; the component memoizes that provider, so the same
    // service instance comes back every time.
    return provideRemoteSource(module, remoteApiProvider.get());
  }
}
