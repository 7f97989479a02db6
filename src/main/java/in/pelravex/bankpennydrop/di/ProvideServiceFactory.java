/*
 * Supplies a BankPennyApiService by passing a Retrofit from the injected provider to the module's
 * provideApiService. get repeats that call on every invocation, so a single shared service depends
 * on the factory being wrapped, as DaggerBankPennyDropComponent does with DoubleCheck. The static
 * provideService accepts a ready Retrofit, and a null result from the module throws
 * NullPointerException.
 */
package in.pelravex.bankpennydrop.di;

import in.pelravex.bankpennydrop.b.BankPennyDropModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankpennydrop.c.BankPennyApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideServiceFactory implements Factory<BankPennyApiService> {
  private final BankPennyDropModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideServiceFactory(BankPennyDropModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankPennyApiService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static ProvideServiceFactory create(BankPennyDropModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideServiceFactory(module, retrofitProvider);
  }

  public static BankPennyApiService provideService(BankPennyDropModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
