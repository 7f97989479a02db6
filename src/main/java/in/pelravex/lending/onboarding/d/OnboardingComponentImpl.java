/*
 * Wires the onboarding object graph. The constructor builds one provider per dependency and chains
 * them: Context feeds AppDb and then the DAO, Retrofit feeds OnboardingApi and then the remote
 * source, and those two plus preferences feed OnboardingRepository. Context, Retrofit and
 * preferences are looked up on CoreComponent at every request. The other providers are wrapped in
 * DoubleCheck, so each object is built once per component on first use. Every inject overload
 * forwards to a private helper that sets the target's repository, its preferences, or both through
 * that class's injector. Instances come only from Builder.
 */
package in.pelravex.lending.onboarding.d;

import in.pelravex.lending.onboarding.di.OnboardingModule;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.PelraVexLending;
import in.pelravex.lending.onboarding.PelraVexLendingBuilderMembersInjector;
import in.pelravex.lending.onboarding.c.OnboardingDao;
import in.pelravex.lending.onboarding.c.OnboardingRemoteSource;
import in.pelravex.lending.onboarding.data.OnboardingRepository;
import in.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel;
import in.pelravex.lending.onboarding.shared.risk.viewmodel.RiskUserViewModelInjector;
import in.pelravex.lending.onboarding.ui.permissions.viewmodel.LegalLogsViewModel;
import in.pelravex.lending.onboarding.shared.permissions.viewmodel.PermissionViewModelInjector;
import in.pelravex.lending.onboarding.network.OnboardingApi;
import in.pelravex.lending.onboarding.screens.bureauscore.viewmodel.BureauScoreViewModel;
import in.pelravex.lending.onboarding.screens.bureauscore.viewmodel.BureauScoreViewModelInjector;
import in.pelravex.lending.onboarding.screens.bureauverification.viewmodel.BureauVerificationViewModel;
import in.pelravex.lending.onboarding.screens.bureauverification.viewmodel.BureauVerificationViewModelInjector;
import in.pelravex.lending.onboarding.screens.commonwait.CommonWaitViewModel;
import in.pelravex.lending.onboarding.screens.commonwait.CommonWaitViewModelInjector;
import in.pelravex.lending.onboarding.screens.intro.viewmodel.GettingStartedViewModelInjector;
import in.pelravex.lending.onboarding.screens.intro.viewmodel.IntroViewModel;
import in.pelravex.lending.onboarding.screens.panconfirm.viewmodel.PanConfirmViewModel;
import in.pelravex.lending.onboarding.screens.panconfirm.viewmodel.PanSheetViewModelInjector;
import in.pelravex.lending.onboarding.screens.paninfo.viewmodel.PanInfoViewModel;
import in.pelravex.lending.onboarding.screens.paninfo.viewmodel.PanInfoViewModelInjector;
import in.pelravex.lending.onboarding.screens.panupload.viewmodel.PanUploadViewModel;
import in.pelravex.lending.onboarding.screens.panupload.viewmodel.PanUploadViewModelInjector;
import in.pelravex.lending.onboarding.screens.personalinfo.viewmodel.PersonalInfoViewModel;
import in.pelravex.lending.onboarding.screens.personalinfo.viewmodel.PersonalInfoViewModelInjector;
import in.pelravex.lending.onboarding.screens.phoneotp.d.PhoneOtpMembersInjector;
import in.pelravex.lending.onboarding.screens.phoneotp.d.PhoneOtpViewModel;
import in.pelravex.lending.onboarding.screens.review.viewmodel.MediaReviewViewModel;
import in.pelravex.lending.onboarding.screens.review.c.ReviewPanMembersInjector;
import in.pelravex.lending.onboarding.screens.waiting.c.PanVerifyMembersInjector;
import in.pelravex.lending.onboarding.screens.waiting.viewmodel.WaitingViewModel;
import in.pelravex.lending.onboarding.work.PelraVexPanImageUploaderWork;
import in.pelravex.lending.onboarding.work.PanImageUploaderWorkInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingComponentImpl implements OnboardingComponent {
  /**
   * The provider fields are not final because initialize assigns them, not the constructor body.
   * They are set once and then only read by the inject helpers.
   */
  private Provider<Context> contextProvider;

  private Provider<AppDb> appDbProvider;

  private Provider<OnboardingDao> onboardingDaoProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<OnboardingApi> onboardingApiProvider;

  private Provider<OnboardingRemoteSource> onboardingRemoteSourceProvider;

  private Provider<LendingCorePref> prefsProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Kept so the inject helpers can call lendingSharedPreferences directly, apart from the
   * prefsProvider that feeds the repository.
   */
  private final CoreComponent coreComponent;

  /**
   * Private, so a component only comes from Builder.build, which has already rejected a missing
   * CoreComponent.
   */
  private OnboardingComponentImpl(OnboardingModule onboardingModuleParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(onboardingModuleParam, coreComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OnboardingModule onboardingModuleParam,
      final CoreComponent coreComponentParam) {
    // ContextProvider is unscoped and asks CoreComponent again on each get().
    this.contextProvider = new ContextProvider(coreComponentParam);
    // DoubleCheck builds one AppDb per component and reuses it. The DAO and PelraVexLending.Builder
    // therefore see the same database instance.
    this.appDbProvider = DoubleCheck.provider(AppDbFactory.create(onboardingModuleParam, contextProvider));
    // Must follow the appDbProvider assignment because the factory stores that provider reference
    // at create time. Swapping the two lines would store null and fail on the first DAO request.
    this.onboardingDaoProvider = DoubleCheck.provider(OnboardingDaoFactory.create(onboardingModuleParam, appDbProvider));
    // Unscoped. Every lookup goes back to CoreComponent.retrofit().
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // Scoped, so OnboardingApi is built from Retrofit once and then reused by the remote source.
    this.onboardingApiProvider = DoubleCheck.provider(OnboardingServiceFactory.create(onboardingModuleParam, retrofitProvider));
    this.onboardingRemoteSourceProvider = DoubleCheck.provider(OnboardingRemoteSourceFactory.create(onboardingModuleParam, onboardingApiProvider));
    // Feeds only the repository factory. The inject helpers fetch preferences straight from
    // coreComponent instead.
    this.prefsProvider = new PrefsProvider(coreComponentParam);
    // Must come last because it reads the three providers assigned above. Its first get() builds
    // the whole chain in order: Context, AppDb and DAO, then Retrofit, OnboardingApi and remote
    // source, then preferences. Later calls return that same repository.
    this.onboardingRepositoryProvider = DoubleCheck.provider(OnboardingRepositoryFactory.create(onboardingModuleParam, onboardingDaoProvider, onboardingRemoteSourceProvider, prefsProvider));
  }

  /**
   * Calling appDbProvider.get() here builds the AppDb if nothing has yet, which also asks
   * CoreComponent for a Context.
   */
  private PelraVexLending.Builder injectBuilder(PelraVexLending.Builder instance) {
    PelraVexLendingBuilderMembersInjector.injectAppDb(instance, appDbProvider.get());
    return instance;
  }

  /**
   * Sets preferences only, with no repository. A null from lendingSharedPreferences throws
   * NullPointerException before anything is injected.
   */
  private PelraVexUserViewModel injectAppState(PelraVexUserViewModel instance) {
    RiskUserViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the repository first, so a failure while building the repository chain leaves the
   * preferences unset.
   */
  private LegalLogsViewModel injectAppFlow(LegalLogsViewModel instance) {
    PermissionViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    PermissionViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the same repository object as every other class this component injects.
   */
  private BureauScoreViewModel injectBureauScore(BureauScoreViewModel instance) {
    BureauScoreViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private BureauVerificationViewModel injectBureauVerification(
      BureauVerificationViewModel instance) {
    BureauVerificationViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private CommonWaitViewModel injectCommonWait(CommonWaitViewModel instance) {
    CommonWaitViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  /**
   * Preferences are injected before the repository here. If the repository chain throws, the view
   * model is left with preferences only.
   */
  private IntroViewModel injectIntro(IntroViewModel instance) {
    GettingStartedViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    GettingStartedViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private PanConfirmViewModel injectPanConfirm(PanConfirmViewModel instance) {
    PanSheetViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    PanSheetViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private PanInfoViewModel injectPanInfo(PanInfoViewModel instance) {
    PanInfoViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    PanInfoViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private PanUploadViewModel injectPanUpload(PanUploadViewModel instance) {
    PanUploadViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    PanUploadViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private PersonalInfoViewModel injectPersonalInfo(PersonalInfoViewModel instance) {
    PersonalInfoViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    PersonalInfoViewModelInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private PhoneOtpViewModel injectPhoneOtp(PhoneOtpViewModel instance) {
    PhoneOtpMembersInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    PhoneOtpMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MediaReviewViewModel injectMediaReview(MediaReviewViewModel instance) {
    ReviewPanMembersInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  private WaitingViewModel injectWaiting(WaitingViewModel instance) {
    PanVerifyMembersInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  /**
   * The upload work shares the view models' repository, so it uses the same scoped remote source
   * and DAO.
   */
  private PelraVexPanImageUploaderWork injectPanImageUploader(PelraVexPanImageUploaderWork instance) {
    PanImageUploaderWorkInjector.injectRepo(instance, onboardingRepositoryProvider.get());
    return instance;
  }

  /**
   * Each public overload delegates to one helper and ignores the returned instance, because the
   * caller already holds the object.
   */
  @Override
  public void inject(PelraVexLending.Builder builder) {
    injectBuilder(builder);
  }

  @Override
  public void inject(PelraVexUserViewModel viewModel) {
    injectAppState(viewModel);
  }

  @Override
  public void inject(LegalLogsViewModel viewModel) {
    injectAppFlow(viewModel);
  }

  @Override
  public void inject(BureauScoreViewModel viewModel) {
    injectBureauScore(viewModel);
  }

  @Override
  public void inject(BureauVerificationViewModel viewModel) {
    injectBureauVerification(viewModel);
  }

  @Override
  public void inject(CommonWaitViewModel viewModel) {
    injectCommonWait(viewModel);
  }

  @Override
  public void inject(IntroViewModel viewModel) {
    injectIntro(viewModel);
  }

  @Override
  public void inject(PanConfirmViewModel viewModel) {
    injectPanConfirm(viewModel);
  }

  @Override
  public void inject(PanInfoViewModel viewModel) {
    injectPanInfo(viewModel);
  }

  @Override
  public void inject(PanUploadViewModel viewModel) {
    injectPanUpload(viewModel);
  }

  @Override
  public void inject(PersonalInfoViewModel viewModel) {
    injectPersonalInfo(viewModel);
  }

  @Override
  public void inject(PhoneOtpViewModel viewModel) {
    injectPhoneOtp(viewModel);
  }

  @Override
  public void inject(MediaReviewViewModel viewModel) {
    injectMediaReview(viewModel);
  }

  @Override
  public void inject(WaitingViewModel viewModel) {
    injectWaiting(viewModel);
  }

  @Override
  public void inject(PelraVexPanImageUploaderWork work) {
    injectPanImageUploader(work);
  }

  /**
   * Calling build twice yields two independent components, each with its own scoped AppDb, API and
   * repository.
   */
  public static final class Builder {
    private OnboardingModule onboardingModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null. A second call replaces the earlier value.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public OnboardingComponent build() {
      // Nothing else assigns onboardingModule, so this always runs and every build gets a new
      // module.
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      // Throws IllegalStateException if coreComponent was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new OnboardingComponentImpl(onboardingModule, coreComponent);
    }
  }

  /**
   * Adapts CoreComponent.context() to a Provider without caching. A null result throws
   * NullPointerException.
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
   * Same adapter for CoreComponent.retrofit(), called anew on each get().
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
   * Same adapter for lendingSharedPreferences(), used only by the repository factory.
   */
  public static class PrefsProvider implements Provider<LendingCorePref> {
    private final CoreComponent coreComponent;

    public PrefsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LendingCorePref get() {
      return Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
