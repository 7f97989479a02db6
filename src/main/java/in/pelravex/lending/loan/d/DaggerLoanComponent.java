/*
 * Builds the loan object graph on top of a CoreComponent and injects LoanDetailsViewModel
 * instances. The builder needs a CoreComponent and makes its own LoanModule, then initialize wires
 * Context to AppDb to the local data source, Retrofit to LoanApiService to LoanApi, and both
 * chains plus the core preferences into LoanRepository. Providers for module-built objects are
 * memoized, while the three nested providers ask the CoreComponent again on every call.
 */
package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.loan.c.LoanApi;
import in.pelravex.lending.loan.c.LoanLocalDataSource;
import in.pelravex.lending.loan.data.LoanRepository;
import in.pelravex.lending.loan.api.LoanApiService;
import in.pelravex.lending.loan.screens.details.d.AvailableLoanViewModelMembersInjector;
import in.pelravex.lending.loan.screens.details.d.LoanDetailsViewModel;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class DaggerLoanComponent implements LoanComponent {
  private Provider<Context> contextProvider;

  private Provider<AppDb> appDbProvider;

  private Provider<LoanLocalDataSource> localDataSourceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<LoanApiService> loanServiceProvider;

  private Provider<LoanApi> loanApiProvider;

  private Provider<LendingCorePref> lendingCorePrefProvider;

  private Provider<LoanRepository> loanRepositoryProvider;

  /**
   * Kept so injectLoanDetailsViewModel can read preferences straight from the core component
   * instead of through lendingCorePrefProvider.
   */
  private final CoreComponent coreComponent;

  private DaggerLoanComponent(LoanModule loanModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(loanModuleParam, coreComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoanModule loanModuleParam, final CoreComponent coreComponentParam) {
    // Each factory keeps the provider object passed to create, so every provider must be assigned
    // before the line that hands it on; moving a line earlier would capture null and fail on the
    // first get.
    this.contextProvider = new ContextProvider(coreComponentParam);
    // DoubleCheck.provider memoizes the first result, so the database, data source, service, api
    // and repository are each built at most once per component.
    this.appDbProvider = DoubleCheck.provider(AppDbFactory.create(loanModuleParam, contextProvider));
    this.localDataSourceProvider = DoubleCheck.provider(LoanLocalDataSourceFactory.create(loanModuleParam, appDbProvider));
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.loanServiceProvider = DoubleCheck.provider(LoanServiceFactory.create(loanModuleParam, retrofitProvider));
    this.loanApiProvider = DoubleCheck.provider(LoanApiFactory.create(loanModuleParam, loanServiceProvider));
    this.lendingCorePrefProvider = new LendingCorePrefProvider(coreComponentParam);
    this.loanRepositoryProvider = DoubleCheck.provider(LoanRepositoryFactory.create(loanModuleParam, localDataSourceProvider, loanApiProvider, lendingCorePrefProvider));
  }

  /**
   * repo comes from the memoized provider, so every view model this component injects shares one
   * LoanRepository; pref is a fresh call to the core component each time.
   */
  private LoanDetailsViewModel injectLoanDetailsViewModel(LoanDetailsViewModel instance) {
    AvailableLoanViewModelMembersInjector.injectRepo(instance, loanRepositoryProvider.get());
    AvailableLoanViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(LoanDetailsViewModel viewModel) {
    injectLoanDetailsViewModel(viewModel);
  }

  public static final class Builder {
    private LoanModule loanModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder setCoreComponent(CoreComponent coreComponent) {
      // A null argument throws NullPointerException at once, so build can only find coreComponent
      // missing if this setter was never called.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public LoanComponent build() {
      // No setter fills loanModule, so the first build on a builder creates a LoanModule and later
      // builds on the same builder reuse it.
      if (loanModule == null) {
        this.loanModule = new LoanModule();
      }
      // Throws IllegalStateException if setCoreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerLoanComponent(loanModule, coreComponent);
    }
  }

  /**
   * Not memoized: each get calls coreComponent.retrofit again and throws NullPointerException if
   * it returns null.
   */
  public static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    public RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LendingCorePrefProvider implements Provider<LendingCorePref> {
    private final CoreComponent coreComponent;

    public LendingCorePrefProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LendingCorePref get() {
      return Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    public ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(coreComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
