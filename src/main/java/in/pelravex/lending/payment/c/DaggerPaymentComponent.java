/*
 * Wires the payment object graph on top of a CoreComponent and fills the repository and preference
 * fields of two view models. initialize chains Retrofit into PaymentApiService and then
 * PaymentApi, and chains Context into AppDb and then PaymentDao. It then feeds preferences, the
 * API and the DAO into LoanRepository. All providers except those for preferences, Retrofit and
 * Context are wrapped in DoubleCheck, so each of those objects is built once per component and
 * shared by both inject methods.
 */
package in.pelravex.lending.payment.c;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.payment.data.LoanRepository;
import in.pelravex.lending.payment.b.PaymentApi;
import in.pelravex.lending.payment.b.PaymentDao;
import in.pelravex.lending.payment.d.PaymentApiService;
import in.pelravex.lending.payment.screens.payment.viewmodel.PelraVexCashFreePaymentInjector;
import in.pelravex.lending.payment.screens.payment.viewmodel.PaymentWebViewModel;
import in.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModel;
import in.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModelInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Kept so the inject helpers can fetch preferences directly from the core rather than through
   * prefProvider.
   */
  private final CoreComponent coreComponent;

  private Provider<PaymentApiService> paymentServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<AppDb> dbProvider;

  private Provider<Context> contextProvider;

  private Provider<PaymentDao> daoProvider;

  private Provider<LoanRepository> paymentRepositoryProvider;

  private Provider<LendingCorePref> prefProvider;

  /**
   * Reachable only from Builder.build, which rejects a missing CoreComponent.
   */
  private DaggerPaymentComponent(PaymentModule paymentModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(paymentModuleParam, coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PaymentModule paymentModuleParam,
      final CoreComponent coreComponentParam) {
    // Order matters here: each factory below receives provider fields assigned by earlier
    // statements. Moving a statement after its consumer would hand that factory a null provider.
    this.prefProvider = new PrefProvider(coreComponentParam);
    // Retrofit itself is not cached. Because DoubleCheck caches the resulting service,
    // coreComponent.retrofit() is called at most once along this path.
    this.paymentServiceProvider = DoubleCheck.provider(ServiceFactory.create(paymentModuleParam, retrofitProvider = new RetrofitProvider(coreComponentParam)));
    this.paymentApiProvider = DoubleCheck.provider(ApiFactory.create(paymentModuleParam, paymentServiceProvider));
    // The database is built once per component from the core context, and the DAO provider below
    // reads that cached AppDb.
    this.dbProvider = DoubleCheck.provider(DbFactory.create(paymentModuleParam, contextProvider = new ContextProvider(coreComponentParam)));
    this.daoProvider = DoubleCheck.provider(DaoFactory.create(paymentModuleParam, dbProvider));
    // The repository takes the uncached prefProvider, but because the repository is itself cached,
    // preferences are read only once, when it is first built.
    this.paymentRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(paymentModuleParam, prefProvider, paymentApiProvider, daoProvider));
  }

  /**
   * Both inject helpers take the same cached LoanRepository, so the payment and repay screens
   * share one instance per component. Each call asks the core component for preferences again.
   */
  private PaymentWebViewModel injectPaymentScreen(PaymentWebViewModel instance) {
    PelraVexCashFreePaymentInjector.injectRepo(instance, paymentRepositoryProvider.get());
    PelraVexCashFreePaymentInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RepayViewModel injectRepayScreen(RepayViewModel instance) {
    RepayViewModelInjector.injectRepo(instance, paymentRepositoryProvider.get());
    RepayViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fields are filled in place on the given view model. The returned reference is ignored.
   */
  @Override
  public void inject(PaymentWebViewModel viewModel) {
    injectPaymentScreen(viewModel);
  }

  @Override
  public void inject(RepayViewModel viewModel) {
    injectRepayScreen(viewModel);
  }

  /**
   * Only the core component can be set. The module field stays null until build.
   */
  public static final class Builder {
    private PaymentModule paymentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder setCoreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public PaymentComponent build() {
      // With no setter for the module, build always supplies a fresh PaymentModule.
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      // Throws IllegalStateException if setCoreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerPaymentComponent(paymentModule, coreComponent);
    }
  }

  /**
   * Adapts a core component method to Provider so the factories can consume it. Each get() asks
   * the core again and turns a null into a NullPointerException.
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

  /**
   * Uncached, so preferences come from the core on every get().
   */
  public static class PrefProvider implements Provider<LendingCorePref> {
    private final CoreComponent coreComponent;

    public PrefProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LendingCorePref get() {
      return Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the core context to DbFactory. DoubleCheck in initialize limits this to one call.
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
}
