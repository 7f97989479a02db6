/*
 * Builds the credit line object graph from a CoreComponent and a CreditLineModule and injects it
 * into five view models. Construction runs initialize once to wire a chain of providers: Retrofit
 * from the core feeds the service and then the API, and Context from the core feeds the database
 * and then the local source. The API and the local source together feed the repository. Every
 * module-backed provider is memoized, so each component holds one repository, API, service,
 * database and local source. Each inject call sets that shared repository and a preferences object
 * fetched from the core at that moment.
 */
package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.creditline.api.CreditLineApi;
import in.pelravex.lending.creditline.api.CreditLineMarker;
import in.pelravex.lending.creditline.data.CreditLineRepository;
import in.pelravex.lending.creditline.remote.CreditLineService;
import in.pelravex.lending.creditline.screens.cashfree.c.CashfreeMembersInjector;
import in.pelravex.lending.creditline.screens.cashfree.viewmodel.CashfreeViewModel;
import in.pelravex.lending.creditline.screens.complete.b.CompleteMembersInjector;
import in.pelravex.lending.creditline.screens.complete.viewmodel.ResultViewModel;
import in.pelravex.lending.creditline.screens.otp.viewmodel.OtpVerificationViewModel;
import in.pelravex.lending.creditline.screens.otp.viewmodel.OtpViewModelMembersInjector;
import in.pelravex.lending.creditline.screens.payment.viewmodel.PaymentViewModel;
import in.pelravex.lending.creditline.screens.payment.viewmodel.PaymentViewModelMembersInjector;
import in.pelravex.lending.creditline.screens.tenure.viewmodel.TenureViewModel;
import in.pelravex.lending.creditline.screens.tenure.viewmodel.TenureViewModelMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCreditLineComponent implements CreditLineComponent {

  private Provider<CreditLineService> apiServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<AppDb> appDbProvider;

  private Provider<CreditLineMarker> daoProvider;

  private Provider<CreditLineApi> apiProvider;

  private Provider<CreditLineRepository> repoProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Kept after initialize because the inject methods read shared preferences from it on each call.
   */
  private final CoreComponent coreComponent;

  private DaggerCreditLineComponent(CreditLineModule creditLineModuleParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(creditLineModuleParam, coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider field passed to create at that moment, so a
   * field used before assignment would be captured as null and fail on the first get; the service
   * precedes the API, the database precedes the local source, and both precede the repository.
   */
  private void initialize(CreditLineModule creditLineModuleParam,
      CoreComponent coreComponentParam) {
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // DoubleCheck memoizes the first value under a lock, so the service is created once per
    // component however many paths request it.
    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(creditLineModuleParam, retrofitProvider));
    this.apiProvider =
        DoubleCheck.provider(CreditLineApiFactory.create(creditLineModuleParam, apiServiceProvider));
    this.contextProvider = new ContextProvider(coreComponentParam);
    this.appDbProvider =
        DoubleCheck.provider(AppDbFactory.create(creditLineModuleParam, contextProvider));
    this.daoProvider =
        DoubleCheck.provider(DaoFactory.create(creditLineModuleParam, appDbProvider));
    // Example: the first injection calls repoProvider.get, which builds the API (building the
    // service and asking the core for Retrofit) and then the local source (building AppDb from the
    // core Context); later injections reuse that same repository.
    this.repoProvider =
        DoubleCheck.provider(CreditLineRepositoryFactory.create(creditLineModuleParam, apiProvider, daoProvider));
  }

  private CashfreeViewModel injectCashfree(CashfreeViewModel instance) {
    CashfreeMembersInjector.injectRepo(instance, repoProvider.get());
    // Preferences are not memoized here: the core is queried on every injection, and a null answer
    // throws NullPointerException rather than leaving the field empty.
    CashfreeMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ResultViewModel injectComplete(ResultViewModel instance) {
    CompleteMembersInjector.injectRepo(instance, repoProvider.get());
    CompleteMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OtpVerificationViewModel injectOtp(OtpVerificationViewModel instance) {
    OtpViewModelMembersInjector.injectRepo(instance, repoProvider.get());
    OtpViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PaymentViewModel injectPayment(PaymentViewModel instance) {
    PaymentViewModelMembersInjector.injectRepo(instance, repoProvider.get());
    PaymentViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TenureViewModel injectTenure(TenureViewModel instance) {
    TenureViewModelMembersInjector.injectRepo(instance, repoProvider.get());
    TenureViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(CashfreeViewModel target) {
    injectCashfree(target);
  }

  @Override
  public void inject(ResultViewModel target) {
    injectComplete(target);
  }

  @Override
  public void inject(OtpVerificationViewModel target) {
    injectOtp(target);
  }

  @Override
  public void inject(PaymentViewModel target) {
    injectPayment(target);
  }

  @Override
  public void inject(TenureViewModel target) {
    injectTenure(target);
  }

  /**
   * Only the core component is mandatory; build throws IllegalStateException naming CoreComponent
   * when it was never set, and a null argument to the setter fails at once.
   */
  public static final class Builder {
    private CreditLineModule creditLineModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public CreditLineComponent build() {
      // The builder has no setter for the module, so this field is still null here and a new
      // CreditLineModule is always created.
      if (creditLineModule == null) {
        this.creditLineModule = new CreditLineModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerCreditLineComponent(creditLineModule, coreComponent);
    }
  }

  /**
   * Adapts the core's context accessor to a Provider for AppDbFactory; it calls the core on every
   * get, though the memoized database asks only once.
   */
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

  /**
   * The same adapter for Retrofit; because the service provider is memoized, it is normally asked
   * once per component, and a null from the core throws NullPointerException.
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
}
