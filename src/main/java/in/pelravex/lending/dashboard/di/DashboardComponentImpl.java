/*
 * Wires the dashboard object graph and fills view model fields. The builder takes a CoreComponent,
 * and the constructor builds a chain of providers from it and a DashboardModule. Each inject
 * method pulls the shared LoanRepository and, for some view models, the preference store straight
 * from CoreComponent, then assigns them through the matching members injector. None of the
 * module's objects is built until the first injection. That first provideRepositoryProvider.get()
 * builds the repository and, through it, the database, the local store, the API service and the
 * remote source.
 */
package in.pelravex.lending.dashboard.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.dashboard.data.DashboardApi;
import in.pelravex.lending.dashboard.data.LoanRepository;
import in.pelravex.lending.dashboard.data.LoanLocalDataSource;
import in.pelravex.lending.dashboard.faq.viewmodel.FaqViewModel;
import in.pelravex.lending.dashboard.faq.viewmodel.FaqMembersInjector;
import in.pelravex.lending.dashboard.home.booster.dashboard.viewmodel.BoosterDashboardViewModel;
import in.pelravex.lending.dashboard.home.booster.dashboard.viewmodel.BoosterDashboardMembersInjector;
import in.pelravex.lending.dashboard.home.booster.wait.poll.BoosterWaitViewModel;
import in.pelravex.lending.dashboard.home.booster.wait.poll.BoosterWaitMembersInjector;
import in.pelravex.lending.dashboard.home.bottomsheet.viewmodel.LoanDetailsViewModel;
import in.pelravex.lending.dashboard.home.bottomsheet.viewmodel.LoanDetailsMembersInjector;
import in.pelravex.lending.dashboard.home.viewmodel.HomeViewModel;
import in.pelravex.lending.dashboard.home.viewmodel.HomeMembersInjector;
import in.pelravex.lending.dashboard.home.loanamount.viewmodel.LoanAmountViewModel;
import in.pelravex.lending.dashboard.home.loanamount.viewmodel.LoanAmountMembersInjector;
import in.pelravex.lending.dashboard.home.loansheet.viewmodel.LoanOfferViewModel;
import in.pelravex.lending.dashboard.home.loansheet.viewmodel.LoanOfferMembersInjector;
import in.pelravex.lending.dashboard.network.LendingApi;
import in.pelravex.lending.dashboard.profile.viewmodel.UserDetailsViewModel;
import in.pelravex.lending.dashboard.profile.viewmodel.ProfileMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each DoubleCheck-wrapped object is created once per component instance. View models injected by
 * the same component share one LoanRepository, database and API service, while separate
 * components share none.
 */
public final class DashboardComponentImpl implements DashboardComponent {
  /**
   * This provider has no cache, so each get() calls coreComponent.context() again. It is still
   * read only once, because the AppDb provider that uses it is cached.
   */
  private Provider<Context> contextProvider;

  /**
   * This provider is cached. Its first get() runs the module's provideAppDb with the context.
   */
  private Provider<AppDb> provideAppDbProvider;

  private Provider<LoanLocalDataSource> provideLocalDataSourceProvider;

  /**
   * Retrofit is read only while the API service is being built, so the core component is asked for
   * it once per component.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<LendingApi> provideApiServiceProvider;

  private Provider<DashboardApi> provideRemoteDataSourceProvider;

  /**
   * Only the repository uses this provider. The inject methods call
   * coreComponent.lendingSharedPreferences() directly instead.
   */
  private Provider<LendingCorePref> prefProvider;

  /**
   * This is the root of the cached chain. Every inject method reads it, so the first injection
   * builds the whole graph and later injections receive the same repository.
   */
  private Provider<LoanRepository> provideRepositoryProvider;

  /**
   * Kept after initialize for the direct preference lookups in the inject methods.
   */
  private final CoreComponent coreComponent;

  /**
   * The constructor is private, so instances come only from the builder, which requires a non-null
   * CoreComponent. initialize runs here so that every provider field is set before any inject
   * call.
   */
  private DashboardComponentImpl(DashboardModule dashboardModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(dashboardModuleParam, coreComponentParam);

  }

  /**
   * Each builder, and each build() it performs, yields a separate component with its own cached
   * objects.
   */
  public static DashboardComponentBuilder builder() {
    return new DashboardComponentBuilder();
  }

  /**
   * Order matters. Each factory captures the provider passed to it at create time, so every
   * provider must be assigned before it is handed on. For example, provideAppDbProvider is set
   * before LocalDataSourceFactory receives it. Passing a still-null field would fail later on
   * get().
   */
  private void initialize(final DashboardModule dashboardModuleParam,
      final CoreComponent coreComponentParam) {
    // Wraps the context lookup so the database factory can defer it until the database is first
    // needed.
    this.contextProvider = new ContextProvider(coreComponentParam);
    this.provideAppDbProvider = DoubleCheck.provider(AppDbFactory.create(dashboardModuleParam, contextProvider));
    this.provideLocalDataSourceProvider = DoubleCheck.provider(LocalDataSourceFactory.create(dashboardModuleParam, provideAppDbProvider));
    // Retrofit comes from CoreComponent rather than the module, and only the service built from it
    // is cached here.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.provideApiServiceProvider = DoubleCheck.provider(DashboardServiceFactory.create(dashboardModuleParam, retrofitProvider));
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(DashboardApiFactory.create(dashboardModuleParam, provideApiServiceProvider));
    this.prefProvider = new LendingPrefProvider(coreComponentParam);
    // If the repository's get() throws, DoubleCheck stores nothing, and the next injection tries
    // the whole build again.
    this.provideRepositoryProvider = DoubleCheck.provider(LoanRepositoryFactory.create(dashboardModuleParam, provideLocalDataSourceProvider, provideRemoteDataSourceProvider, prefProvider));
  }

  /**
   * The repository is set before the preferences, so a null preference store throws only after the
   * repository is already assigned.
   */
  private FaqViewModel injectFaqViewModel(FaqViewModel instance) {
    FaqMembersInjector.injectRepo(instance, provideRepositoryProvider.get());
    FaqMembersInjector.injectPrefs(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BoosterDashboardViewModel injectBoosterDashboardViewModel(
      BoosterDashboardViewModel instance) {
    // Here the preference store is set first, so a null store throws before the repository, and
    // with it the graph, is ever touched.
    BoosterDashboardMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    BoosterDashboardMembersInjector.injectRepo(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the repository is injected, and this view model gets no preference store from the
   * component.
   */
  private BoosterWaitViewModel injectBoosterWaitViewModel(BoosterWaitViewModel instance) {
    BoosterWaitMembersInjector.injectRepo(instance, provideRepositoryProvider.get());
    return instance;
  }

  private LoanDetailsViewModel injectLoanDetailsViewModel(LoanDetailsViewModel instance) {
    LoanDetailsMembersInjector.injectRepo(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Follows the FAQ order, repository first and then preferences, through the injector's
   * injectRepository and injectPref.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeMembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    HomeMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LoanAmountViewModel injectLoanAmountViewModel(LoanAmountViewModel instance) {
    LoanAmountMembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    LoanAmountMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the repository is set, through injectRepository.
   */
  private LoanOfferViewModel injectLoanOfferViewModel(LoanOfferViewModel instance) {
    LoanOfferMembersInjector.injectRepository(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * Profile injection also sets only the repository, through ProfileMembersInjector.
   */
  private UserDetailsViewModel injectUserDetailsViewModel(UserDetailsViewModel instance) {
    ProfileMembersInjector.injectRepo(instance, provideRepositoryProvider.get());
    return instance;
  }

  /**
   * The public entry points hand off to the private helpers and drop the returned value, which is
   * the same object that was passed in.
   */
  @Override
  public void injectFaq(FaqViewModel viewModel) {
    injectFaqViewModel(viewModel);
  }

  @Override
  public void injectBoosterDashboard(BoosterDashboardViewModel viewModel) {
    injectBoosterDashboardViewModel(viewModel);
  }

  @Override
  public void injectBoosterWait(BoosterWaitViewModel viewModel) {
    injectBoosterWaitViewModel(viewModel);
  }

  @Override
  public void injectLoanDetails(LoanDetailsViewModel viewModel) {
    injectLoanDetailsViewModel(viewModel);
  }

  @Override
  public void injectHome(HomeViewModel viewModel) {
    injectHomeViewModel(viewModel);
  }

  @Override
  public void injectLoanAmount(LoanAmountViewModel viewModel) {
    injectLoanAmountViewModel(viewModel);
  }

  @Override
  public void injectLoanOffer(LoanOfferViewModel viewModel) {
    injectLoanOfferViewModel(viewModel);
  }

  @Override
  public void injectProfile(UserDetailsViewModel viewModel) {
    injectUserDetailsViewModel(viewModel);
  }

  /**
   * Holds the inputs until build(). It offers no way to supply a DashboardModule, so every build
   * uses a new default module.
   */
  public static final class DashboardComponentBuilder {
    private DashboardModule dashboardModule;

    private CoreComponent coreComponent;

    private DashboardComponentBuilder() {
    }

    public DashboardComponentBuilder setCoreComponent(CoreComponent coreComponent) {
      // A null argument fails at once with NullPointerException instead of deferring the failure
      // to build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public DashboardComponent build() {
      // This is the only path here, because no setter ever assigns dashboardModule.
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      // Throws IllegalStateException if setCoreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DashboardComponentImpl(dashboardModule, coreComponent);
    }
  }

  /**
   * Adapts CoreComponent.context() to a Provider. It holds no cache, so each get() asks the core
   * component again and throws NullPointerException on a null result.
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
   * The same kind of adapter for Retrofit, with the same null check and no cache.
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
   * The same adapter for the preference store. In this component only the repository factory
   * consumes it.
   */
  public static class LendingPrefProvider implements Provider<LendingCorePref> {
    private final CoreComponent coreComponent;

    public LendingPrefProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LendingCorePref get() {
      return Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
