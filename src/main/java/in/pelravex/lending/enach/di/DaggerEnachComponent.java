/*
 * Builds the e-mandate object graph on top of a CoreComponent and injects it into the flow's view
 * models and the image upload worker. Builder demands a CoreComponent and creates the NachModule.
 * initialize then links providers in dependency order, so the repository depends on the DAO (from
 * AppDb and Context), the API (from NachApiService and Retrofit) and the preferences. Objects the
 * module builds are held in DoubleCheck, which makes each a lazy single instance per component,
 * while values taken from CoreComponent are re-read on every request. Every inject overload writes
 * the shared NachRepository, and most also write the preferences.
 */
package in.pelravex.lending.enach.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.common.viewmodel.CommonViewModel;
import in.pelravex.lending.enach.e.a.CommonViewModelMembersInjector;
import in.pelravex.lending.enach.data.EnachApi;
import in.pelravex.lending.enach.data.EnachDao;
import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.d.NachApiService;
import in.pelravex.lending.enach.screens.analysing.viewmodel.AnalysingViewModel;
import in.pelravex.lending.enach.screens.analysing.a.AnalysingViewModelMembersInjector;
import in.pelravex.lending.enach.screens.complete.viewmodel.CompleteViewModel;
import in.pelravex.lending.enach.screens.complete.a.CompleteViewModelMembersInjector;
import in.pelravex.lending.enach.screens.emailconfirm.viewmodel.EmailConfirmViewModel;
import in.pelravex.lending.enach.screens.emailconfirm.a.EmailConfirmViewModelMembersInjector;
import in.pelravex.lending.enach.screens.nach.viewmodel.NachViewModel;
import in.pelravex.lending.enach.screens.nach.b.NachViewModelMembersInjector;
import in.pelravex.lending.enach.screens.nachdecide.viewmodel.DecideViewModel;
import in.pelravex.lending.enach.screens.nachdecide.b.NachDecideViewModelMembersInjector;
import in.pelravex.lending.enach.screens.otp.viewmodel.OtpViewModel;
import in.pelravex.lending.enach.screens.otp.b.OtpViewModelMembersInjector;
import in.pelravex.lending.enach.screens.physical.viewmodel.EnachViewModel;
import in.pelravex.lending.enach.screens.physical.viewmodel.PhysicalVerificationViewModelMembersInjector;
import in.pelravex.lending.enach.screens.review.viewmodel.ReviewViewModel;
import in.pelravex.lending.enach.screens.review.viewmodel.ReviewViewModelMembersInjector;
import in.pelravex.lending.enach.work.PelraVexImageUploaderWork;
import in.pelravex.lending.enach.work.ImageUploaderWorkMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEnachComponent implements EnachComponent {
  /**
   * Adapter over CoreComponent.context(); it is not cached, so each get() asks the core component
   * again.
   */
  private Provider<Context> contextProvider;

  /**
   * Wrapped in DoubleCheck, so AppDbFactory runs once per component after its first successful
   * get(). The same holds for the DAO, API service, API and repository providers below.
   */
  private Provider<AppDb> appDbProvider;

  private Provider<EnachDao> enachDaoProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NachApiService> nachApiServiceProvider;

  private Provider<EnachApi> enachApiProvider;

  /**
   * Used only to build NachRepository. The inject methods read preferences straight from
   * coreComponent instead, which performs the same call.
   */
  private Provider<LendingCorePref> prefsProvider;

  private Provider<NachRepository> nachRepositoryProvider;

  /**
   * Kept for the preference lookups in the inject methods, which bypass prefsProvider.
   */
  private final CoreComponent coreComponent;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerEnachComponent(NachModule nachModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(nachModuleParam, coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NachModule nachModuleParam,
      final CoreComponent coreComponentParam) {
    // The order follows dependencies: each Factory.create receives providers already assigned
    // above. A field read before its assignment would pass null into the factory.
    this.contextProvider = new ContextProvider(coreComponentParam);
    this.appDbProvider = DoubleCheck.provider(AppDbFactory.create(nachModuleParam, contextProvider));
    this.enachDaoProvider = DoubleCheck.provider(EnachDaoFactory.create(nachModuleParam, appDbProvider));
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.nachApiServiceProvider = DoubleCheck.provider(NachApiServiceFactory.create(nachModuleParam, retrofitProvider));
    this.enachApiProvider = DoubleCheck.provider(EnachApiFactory.create(nachModuleParam, nachApiServiceProvider));
    this.prefsProvider = new LendingPrefsProvider(coreComponentParam);
    // The repository combines the DAO, the API and the preferences. Nothing is built here, because
    // DoubleCheck defers the first factory call until a get().
    this.nachRepositoryProvider = DoubleCheck.provider(EnachRepositoryFactory.create(nachModuleParam, enachDaoProvider, enachApiProvider, prefsProvider));
  }

  /**
   * Preferences are set before the repository here, the reverse of the other helpers. A failed
   * preference lookup therefore leaves the repository unset as well.
   */
  private CommonViewModel injectCommonViewModel(CommonViewModel instance) {
    CommonViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The first get() on nachRepositoryProvider in this component builds the whole chain: Context,
    // AppDb, EnachDao, Retrofit, NachApiService, EnachApi and preferences.
    CommonViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    return instance;
  }

  /**
   * This view model receives only the repository, no preferences.
   */
  private AnalysingViewModel injectAnalysingViewModel(AnalysingViewModel instance) {
    AnalysingViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    return instance;
  }

  private CompleteViewModel injectCompleteViewModel(CompleteViewModel instance) {
    CompleteViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    // Each call asks coreComponent afresh and throws NullPointerException with this message if it
    // returns null.
    CompleteViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EmailConfirmViewModel injectEmailConfirmViewModel(EmailConfirmViewModel instance) {
    EmailConfirmViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    EmailConfirmViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NachViewModel injectNachViewModel(NachViewModel instance) {
    NachViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    NachViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DecideViewModel injectNachDecideViewModel(DecideViewModel instance) {
    NachDecideViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    NachDecideViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OtpViewModel injectOtpViewModel(OtpViewModel instance) {
    OtpViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    OtpViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EnachViewModel injectEnachViewModel(EnachViewModel instance) {
    PhysicalVerificationViewModelMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    PhysicalVerificationViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ReviewViewModel injectReviewViewModel(ReviewViewModel instance) {
    ReviewViewModelMembersInjector.injectRepository(instance, nachRepositoryProvider.get());
    ReviewViewModelMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The worker receives the repository only, and it shares the same NachRepository instance as
   * every view model this component injects.
   */
  private PelraVexImageUploaderWork injectUploaderWork(PelraVexImageUploaderWork instance) {
    ImageUploaderWorkMembersInjector.injectRepo(instance, nachRepositoryProvider.get());
    return instance;
  }

  /**
   * The public inject overloads are chosen by the argument's static type. Each forwards to a
   * private helper that returns the instance, and that return value is discarded here.
   */
  @Override
  public void inject(CommonViewModel target) {
    injectCommonViewModel(target);
  }

  @Override
  public void inject(AnalysingViewModel target) {
    injectAnalysingViewModel(target);
  }

  @Override
  public void inject(CompleteViewModel target) {
    injectCompleteViewModel(target);
  }

  @Override
  public void inject(EmailConfirmViewModel target) {
    injectEmailConfirmViewModel(target);
  }

  @Override
  public void inject(NachViewModel target) {
    injectNachViewModel(target);
  }

  @Override
  public void inject(DecideViewModel target) {
    injectNachDecideViewModel(target);
  }

  @Override
  public void inject(OtpViewModel target) {
    injectOtpViewModel(target);
  }

  @Override
  public void inject(EnachViewModel target) {
    injectEnachViewModel(target);
  }

  @Override
  public void inject(ReviewViewModel target) {
    injectReviewViewModel(target);
  }

  /**
   * This second NachViewModel type is named in full to avoid a clash with the imported one. Its
   * fields are assigned inline rather than through a MembersInjector, so repository and corePref
   * must be accessible from this class.
   */
  @Override
  public void inject(in.pelravex.lending.enach.ui.viewmodel.NachViewModel target) {
    target.repository = nachRepositoryProvider.get();
    target.corePref = Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(PelraVexImageUploaderWork target) {
    injectUploaderWork(target);
  }

  /**
   * Collects the component's inputs; build() checks them and applies the default module.
   */
  public static final class Builder {
    private NachModule nachModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than at build time.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public EnachComponent build() {
      // No Builder method sets nachModule, so this branch always runs and each build gets a new
      // NachModule.
      if (nachModule == null) {
        this.nachModule = new NachModule();
      }
      // Throws IllegalStateException when coreComponent() was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerEnachComponent(nachModule, coreComponent);
    }
  }

  /**
   * Adapts CoreComponent.context() to the Provider interface that AppDbFactory expects; nothing is
   * cached.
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
   * Same pattern for Retrofit, which NachApiServiceFactory consumes and whose result DoubleCheck
   * caches.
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
   * Feeds EnachRepositoryFactory, and it makes the same core call as the inline preference
   * lookups.
   */
  public static class LendingPrefsProvider implements Provider<LendingCorePref> {
    private final CoreComponent coreComponent;

    public LendingPrefsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LendingCorePref get() {
      return Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
