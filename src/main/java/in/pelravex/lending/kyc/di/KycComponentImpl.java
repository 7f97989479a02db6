/*
 * Builds the KYC dependency graph from a KycModule and a CoreComponent, then injects it into view
 * models and the image upload worker. initialize wires the providers in dependency order: Context
 * feeds the database, the database feeds the local source, Retrofit feeds the API service and then
 * the API, and the local source, API and preferences feed the repository. The database, local
 * source, service, API and repository providers are wrapped in DoubleCheck, so each is built once
 * per component and shared by every injection. Context, Retrofit and preferences are requested
 * from CoreComponent again on each use.
 */
package in.pelravex.lending.kyc.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.data.KycLocalSource;
import in.pelravex.lending.kyc.data.KycApi;
import in.pelravex.lending.kyc.b.KycRepository;
import in.pelravex.lending.kyc.network.PelraVexKycApiService;
import in.pelravex.lending.kyc.screens.address.viewmodel.AddressViewModel;
import in.pelravex.lending.kyc.screens.address.viewmodel.AddressVerificationMembersInjector;
import in.pelravex.lending.kyc.screens.addressproof.viewmodel.AddressProofDocumentViewModel;
import in.pelravex.lending.kyc.screens.addressproof.viewmodel.AddressProofLocationViewModel;
import in.pelravex.lending.kyc.screens.addressproof.viewmodel.AddressProofMembersInjector;
import in.pelravex.lending.kyc.screens.addressproof.viewmodel.CommonEkycMembersInjector;
import in.pelravex.lending.kyc.screens.analysing.viewmodel.AnalysingDocumentMembersInjector;
import in.pelravex.lending.kyc.screens.analysing.viewmodel.AnalysingViewModel;
import in.pelravex.lending.kyc.screens.confirmaddress.viewmodel.ConfirmAddressMembersInjector;
import in.pelravex.lending.kyc.screens.confirmaddress.viewmodel.ConfirmAddressViewModel;
import in.pelravex.lending.kyc.screens.document.viewmodel.DocumentListMembersInjector;
import in.pelravex.lending.kyc.screens.document.viewmodel.DocumentViewModel;
import in.pelravex.lending.kyc.screens.dynamic.viewmodel.DynamicKycMembersInjector;
import in.pelravex.lending.kyc.screens.dynamic.viewmodel.KycUploadViewModel;
import in.pelravex.lending.kyc.screens.ekyc.viewmodel.EkycMembersInjector;
import in.pelravex.lending.kyc.screens.ekyc.viewmodel.EkycViewModel;
import in.pelravex.lending.kyc.screens.image.viewmodel.AddressProofViewModel;
import in.pelravex.lending.kyc.screens.image.viewmodel.DocumentImageListMembersInjector;
import in.pelravex.lending.kyc.screens.manualreview.viewmodel.ManualReviewMembersInjector;
import in.pelravex.lending.kyc.screens.manualreview.viewmodel.ManualReviewViewModel;
import in.pelravex.lending.kyc.screens.propertytype.viewmodel.AddressVerificationViewModel;
import in.pelravex.lending.kyc.screens.propertytype.viewmodel.PropertyTypeMembersInjector;
import in.pelravex.lending.kyc.screens.review.viewmodel.ReviewDocumentMembersInjector;
import in.pelravex.lending.kyc.screens.review.viewmodel.ReviewViewModel;
import in.pelravex.lending.kyc.work.PelraVexImageUploaderWork;
import in.pelravex.lending.kyc.work.PelraVexImageUploaderWorkMembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KycComponentImpl implements KycComponent {
  /**
   * Kept so the inject helpers can read lendingSharedPreferences directly; the three provider
   * classes hold their own reference.
   */
  private final CoreComponent coreComponent;

  /**
   * Providers are not final because initialize assigns them after the constructor stores
   * coreComponent; they must not be read before initialize returns.
   */
  private Provider<Context> contextProvider;

  private Provider<AppDb> appDbProvider;

  private Provider<KycLocalSource> localSourceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PelraVexKycApiService> kycServiceProvider;

  private Provider<KycApi> kycApiProvider;

  private Provider<LendingCorePref> lendingPrefsProvider;

  private Provider<KycRepository> kycRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, which supplies a default module and
   * rejects a missing CoreComponent.
   */
  private KycComponentImpl(KycModule kycModuleArg, CoreComponent coreComponentArg) {
    this.coreComponent = coreComponentArg;
    initialize(kycModuleArg, coreComponentArg);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final KycModule kycModuleArg, final CoreComponent coreComponentArg) {
    // A plain provider: every get asks CoreComponent for the context again and throws
    // NullPointerException if the answer is null.
    this.contextProvider = new ContextProvider(coreComponentArg);
    // Must follow the line above, because AppDbFactory captures contextProvider now and would hold
    // null if it were still unset. DoubleCheck keeps the first AppDb, so the module creates the
    // database once per component.
    this.appDbProvider = DoubleCheck.provider(AppDbFactory.create(kycModuleArg, contextProvider));
    // Captures the cached appDbProvider, so this line must come after it; the local source is
    // built on first get and reused afterwards.
    this.localSourceProvider = DoubleCheck.provider(KycLocalSourceFactory.create(kycModuleArg, appDbProvider));
    // Not cached; each get reads Retrofit from CoreComponent again.
    this.retrofitProvider = new RetrofitProvider(coreComponentArg);
    // The service is built from Retrofit once, on first demand.
    this.kycServiceProvider = DoubleCheck.provider(KycApiServiceFactory.create(kycModuleArg, retrofitProvider));
    // Built over the cached service, so each component holds one service and one API.
    this.kycApiProvider = DoubleCheck.provider(KycApiFactory.create(kycModuleArg, kycServiceProvider));
    this.lendingPrefsProvider = new LendingPrefsProvider(coreComponentArg);
    // Comes last because it captures three providers assigned above; moving it earlier would hand
    // KycRepositoryFactory a null provider. The cached result is the single repository shared by
    // every view model and the worker.
    this.kycRepositoryProvider = DoubleCheck.provider(KycRepositoryFactory.create(kycModuleArg, localSourceProvider, kycApiProvider, lendingPrefsProvider));
  }

  /**
   * The repository comes from the cached provider, so it is the same object across all inject
   * calls. Preferences bypass lendingPrefsProvider and are read from CoreComponent, with a null
   * answer throwing NullPointerException carrying the message shown.
   */
  private AddressViewModel injectAddress(AddressViewModel instance) {
    AddressVerificationMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    AddressVerificationMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Preferences are set before the repository, the reverse of the other helpers, so if the
   * preferences lookup throws, no repository is written.
   */
  private AddressProofDocumentViewModel injectAddressProofDocument(AddressProofDocumentViewModel instance) {
    CommonEkycMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    CommonEkycMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    return instance;
  }

  private AddressProofLocationViewModel injectAddressProofDetails(AddressProofLocationViewModel instance) {
    AddressProofMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    AddressProofMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AnalysingViewModel injectAnalysing(AnalysingViewModel instance) {
    AnalysingDocumentMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    AnalysingDocumentMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ConfirmAddressViewModel injectConfirmAddress(ConfirmAddressViewModel instance) {
    ConfirmAddressMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    ConfirmAddressMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the repository is injected; this view model gets no preferences.
   */
  private DocumentViewModel injectDocument(DocumentViewModel instance) {
    DocumentListMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    return instance;
  }

  private KycUploadViewModel injectDynamicKyc(KycUploadViewModel instance) {
    DynamicKycMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    DynamicKycMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private EkycViewModel injectEkyc(EkycViewModel instance) {
    EkycMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    EkycMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddressProofViewModel injectDocumentImages(AddressProofViewModel instance) {
    DocumentImageListMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    DocumentImageListMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ManualReviewViewModel injectManualReview(ManualReviewViewModel instance) {
    ManualReviewMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    ManualReviewMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddressVerificationViewModel injectPropertyType(AddressVerificationViewModel instance) {
    PropertyTypeMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    PropertyTypeMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the repository is injected here, as for the document list.
   */
  private ReviewViewModel injectReview(ReviewViewModel instance) {
    ReviewDocumentMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    return instance;
  }

  /**
   * The worker receives only the shared repository.
   */
  private PelraVexImageUploaderWork injectImageUploader(PelraVexImageUploaderWork instance) {
    PelraVexImageUploaderWorkMembersInjector.injectRepo(instance, kycRepositoryProvider.get());
    return instance;
  }

  /**
   * Each public inject delegates to its helper and drops the returned instance, because the object
   * is filled in place.
   */
  @Override
  public void inject(AddressViewModel viewModel) {
    injectAddress(viewModel);
  }

  @Override
  public void inject(AddressProofDocumentViewModel viewModel) {
    injectAddressProofDocument(viewModel);
  }

  @Override
  public void inject(AddressProofLocationViewModel viewModel) {
    injectAddressProofDetails(viewModel);
  }

  @Override
  public void inject(AnalysingViewModel viewModel) {
    injectAnalysing(viewModel);
  }

  @Override
  public void inject(ConfirmAddressViewModel viewModel) {
    injectConfirmAddress(viewModel);
  }

  @Override
  public void inject(DocumentViewModel viewModel) {
    injectDocument(viewModel);
  }

  @Override
  public void inject(KycUploadViewModel viewModel) {
    injectDynamicKyc(viewModel);
  }

  @Override
  public void inject(EkycViewModel viewModel) {
    injectEkyc(viewModel);
  }

  @Override
  public void inject(AddressProofViewModel viewModel) {
    injectDocumentImages(viewModel);
  }

  @Override
  public void inject(ManualReviewViewModel viewModel) {
    injectManualReview(viewModel);
  }

  @Override
  public void inject(AddressVerificationViewModel viewModel) {
    injectPropertyType(viewModel);
  }

  @Override
  public void inject(ReviewViewModel viewModel) {
    injectReview(viewModel);
  }

  @Override
  public void inject(PelraVexImageUploaderWork worker) {
    injectImageUploader(worker);
  }

  /**
   * Used only to build KycRepositoryFactory; not cached, so each get asks CoreComponent again and
   * a null answer throws NullPointerException.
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

  /**
   * Feeds only the API service factory, which is cached, so Retrofit is read here once per
   * component in practice.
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
   * Feeds only AppDbFactory, so the cached AppDb means the context is normally read once per
   * component.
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
   * Only CoreComponent can be set; KycModule has no setter, so build always uses a KycModule it
   * creates itself.
   */
  public static final class Builder {
    private KycModule kycModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder component(CoreComponent coreComponent) {
      // Rejects null immediately with NullPointerException, rather than waiting until build.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Each call returns a new component with its own cached providers; a second build on the same
     * builder reuses the KycModule created by the first.
     */
    public KycComponent build() {
      if (kycModule == null) {
        this.kycModule = new KycModule();
      }
      // Throws IllegalStateException if component was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new KycComponentImpl(kycModule, coreComponent);
    }
  }
}
