/*
 * Supplies a BankPennyDropApi by passing a service from the injected provider into the module's
 * provideRemoteSource. get calls the module method on every invocation, so caching happens only
 * where this factory is wrapped, as DaggerBankPennyDropComponent does with DoubleCheck. The static
 * provideApi lets callers that already hold a service skip the provider, and both paths throw if
 * the module returns null.
 */
package in.pelravex.bankpennydrop.di;

import in.pelravex.bankpennydrop.b.BankPennyDropModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankpennydrop.a.BankPennyDropApi;
import in.pelravex.bankpennydrop.c.BankPennyApiService;

import javax.inject.Provider;

public final class ProvideApiFactory implements Factory<BankPennyDropApi> {
  private final BankPennyDropModule module;

  private final Provider<BankPennyApiService> serviceProvider;

  public ProvideApiFactory(BankPennyDropModule module,
      Provider<BankPennyApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BankPennyDropApi get() {
    return provideApi(module, serviceProvider.get());
  }

  public static ProvideApiFactory create(BankPennyDropModule module,
      Provider<BankPennyApiService> serviceProvider) {
    return new ProvideApiFactory(module, serviceProvider);
  }

  public static BankPennyDropApi provideApi(BankPennyDropModule instance,
      BankPennyApiService service) {
    return Preconditions.checkNotNull(instance.provideRemoteSource(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
