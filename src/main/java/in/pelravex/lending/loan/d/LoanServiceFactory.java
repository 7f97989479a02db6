/*
 * Supplies LoanApiService by passing the Retrofit from its provider to
 * LoanModule.provideApiService. The component uses get, while create and provideLoanService serve
 * callers that already hold a module and a provider or a Retrofit.
 */
package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.loan.api.LoanApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanServiceFactory implements Factory<LoanApiService> {
  private final LoanModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoanServiceFactory(LoanModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoanApiService get() {
    // Reads the Retrofit provider on each call; in DaggerLoanComponent that provider asks the core
    // component every time, but this factory's own result is memoized.
    return provideLoanService(module, retrofitProvider.get());
  }

  public static LoanServiceFactory create(LoanModule module, Provider<Retrofit> retrofitProvider) {
    return new LoanServiceFactory(module, retrofitProvider);
  }

  public static LoanApiService provideLoanService(LoanModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
