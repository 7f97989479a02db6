/*
 * Supplies LoanApi by passing a LoanApiService from its provider to
 * LoanModule.provideRemoteDataSource, so the api object is built on top of the Retrofit service.
 * The component uses get, and the static methods build the factory or the api from parts the
 * caller already holds.
 */
package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.loan.c.LoanApi;
import in.pelravex.lending.loan.api.LoanApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanApiFactory implements Factory<LoanApi> {
  private final LoanModule module;

  private final Provider<LoanApiService> loanApiServiceProvider;

  public LoanApiFactory(LoanModule module, Provider<LoanApiService> loanApiServiceProvider) {
    this.module = module;
    this.loanApiServiceProvider = loanApiServiceProvider;
  }

  @Override
  public LoanApi get() {
    // Each call pulls a service and asks the module for a new api; DaggerLoanComponent wraps this
    // factory in DoubleCheck so it runs only once there.
    return provideLoanApi(module, loanApiServiceProvider.get());
  }

  public static LoanApi provideLoanApi(LoanModule instance, LoanApiService loanApiService) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(loanApiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanApiFactory create(LoanModule module,
      Provider<LoanApiService> loanApiServiceProvider) {
    return new LoanApiFactory(module, loanApiServiceProvider);
  }
}
