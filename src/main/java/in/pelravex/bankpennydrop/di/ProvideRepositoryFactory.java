/*
 * Supplies a BankPennyRepository by handing an api from the injected provider to the module's
 * provideRepository. Each get reads the api provider and calls the module again, so reuse relies
 * on a wrapper such as DoubleCheck in DaggerBankPennyDropComponent. The public static
 * provideRepository serves callers that already hold an api, and a null result from the module
 * throws NullPointerException.
 */
package in.pelravex.bankpennydrop.di;

import in.pelravex.bankpennydrop.b.BankPennyDropModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankpennydrop.a.BankPennyDropApi;
import in.pelravex.bankpennydrop.a.BankPennyRepository;

import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Factory<BankPennyRepository> {
  private final BankPennyDropModule module;

  private final Provider<BankPennyDropApi> apiProvider;

  public ProvideRepositoryFactory(BankPennyDropModule module,
      Provider<BankPennyDropApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BankPennyRepository get() {
    return provideRepository(module, apiProvider.get());
  }

  public static ProvideRepositoryFactory create(BankPennyDropModule module,
      Provider<BankPennyDropApi> apiProvider) {
    return new ProvideRepositoryFactory(module, apiProvider);
  }

  public static BankPennyRepository provideRepository(BankPennyDropModule instance,
      BankPennyDropApi api) {
    return Preconditions.checkNotNull(instance.provideRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
