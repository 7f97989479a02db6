/*
 * Implements EsignComponent by building the e-sign object graph once per component and injecting
 * dependencies into a location service, three view models and an upload work object. initialize
 * chains the factories: Context from CoreComponent feeds AppDb and then the local store, while
 * Retrofit feeds the service and then EsignApi. Those two, plus the core prefs, feed
 * SignRepository. Every module-built object is wrapped in DoubleCheck, so each is created on first
 * use and then shared by all injections through this component. Each public inject method hands
 * off to a private overload that calls the matching injector's static setters.
 */
package in.pelravex.lending.esign.d;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.esign.c.EsignApi;
import in.pelravex.lending.esign.c.EsignLocalStore;
import in.pelravex.lending.esign.c.SignRepository;
import in.pelravex.lending.esign.service.LocationTrackingService;
import in.pelravex.lending.esign.e.LoanLocationServiceInjector;
import in.pelravex.lending.esign.screens.loanapproved.b.LoanApprovedViewModel;
import in.pelravex.lending.esign.screens.loanapproved.b.LoanApprovedViewModelInjector;
import in.pelravex.lending.esign.screens.otp.viewmodel.EsignOtpViewModel;
import in.pelravex.lending.esign.screens.otp.a.PhoneOtpViewModelInjector;
import in.pelravex.lending.esign.screens.sign.viewmodel.SignAgreementViewModel;
import in.pelravex.lending.esign.screens.sign.b.SignAgreementViewModelInjector;
import in.pelravex.lending.esign.work.PelraVexImageUploaderWork;
import in.pelravex.lending.esign.work.ImageUploaderWorkInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEsignComponent implements EsignComponent {
    /**
     * Kept after initialize, so the view model injections can read lendingSharedPreferences
     * directly each time.
     */
    private final CoreComponent coreComponent;

    private Provider<LendingCorePref> lendingPrefProvider;

    private Provider<Context> contextProvider;

    private Provider<AppDb> appDbProvider;

    private Provider<EsignLocalStore> localStoreProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<in.pelravex.lending.esign.data.EsignService> serviceProvider;

    private Provider<EsignApi> esignApiProvider;

    private Provider<SignRepository> esignRepositoryProvider;

    /**
     * Private: instances come only from Builder.build, which supplies a SignModule and checks that
     * a CoreComponent was set.
     */
    private DaggerEsignComponent(SignModule signModuleParam, CoreComponent lendingCoreComponentParam) {
        this.coreComponent = lendingCoreComponentParam;
        initialize(signModuleParam, lendingCoreComponentParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each create call receives providers assigned on earlier lines. Moving
     * a line up would pass a null provider, which fails with NullPointerException only when get is
     * first called.
     */
    private void initialize(final SignModule signModuleParam,
                            final CoreComponent lendingCoreComponentParam) {
        this.contextProvider = new ContextProvider(lendingCoreComponentParam);
        // DoubleCheck caches the first value produced and returns it on later gets, making AppDb a
        // per-component singleton.
        this.appDbProvider = DoubleCheck.provider(AppDbFactory.create(signModuleParam, contextProvider));
        this.localStoreProvider = DoubleCheck.provider(LocalStoreFactory.create(signModuleParam, appDbProvider));
        // The three CoreComponent adapters are not wrapped in DoubleCheck, so they ask
        // CoreComponent on every get.
        this.retrofitProvider = new RetrofitProvider(lendingCoreComponentParam);
        this.serviceProvider = DoubleCheck.provider(ApiServiceFactory.create(signModuleParam, retrofitProvider));
        this.esignApiProvider = DoubleCheck.provider(EsignApiFactory.create(signModuleParam, serviceProvider));
        this.lendingPrefProvider = new LendingPrefProvider(lendingCoreComponentParam);
        // SignRepository resolves its three providers on first get; after that, one shared
        // repository is reused by every injection target.
        this.esignRepositoryProvider = DoubleCheck.provider(EsignRepositoryFactory.create(signModuleParam, localStoreProvider, esignApiProvider, lendingPrefProvider));
    }

    /**
     * The four injectCommonViewModel overloads are chosen by the static type of the argument at
     * the call site.
     */
    @Override
    public void injectCommonViewModel(LocationTrackingService injectionTarget) {
        injectCommonViewModel2(injectionTarget);
    }

    @Override
    public void injectCommonViewModel(LoanApprovedViewModel injectionTarget) {
        injectCommonViewModel2(injectionTarget);
    }

    @Override
    public void injectCommonViewModel(EsignOtpViewModel injectionTarget) {
        injectCommonViewModel2(injectionTarget);
    }

    @Override
    public void injectCommonViewModel(SignAgreementViewModel injectionTarget) {
        injectCommonViewModel2(injectionTarget);
    }

    @Override
    public void injectImageUploaderWork(PelraVexImageUploaderWork injectionTarget) {
        injectImageUploaderWork2(injectionTarget);
    }

    /**
     * The location service gets only repo; it receives no prefs.
     */
    private LocationTrackingService injectCommonViewModel2(LocationTrackingService instance) {
        LoanLocationServiceInjector.injectRepo(instance, esignRepositoryProvider.get());
        return instance;
    }

    private LoanApprovedViewModel injectCommonViewModel2(LoanApprovedViewModel instance) {
        LoanApprovedViewModelInjector.injectRepo(instance, esignRepositoryProvider.get());
        // Prefs come straight from CoreComponent here instead of through lendingPrefProvider. Both
        // paths apply the same null check and throw NullPointerException if CoreComponent returns
        // null.
        LoanApprovedViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private EsignOtpViewModel injectCommonViewModel2(EsignOtpViewModel instance) {
        PhoneOtpViewModelInjector.injectRepo(instance, esignRepositoryProvider.get());
        PhoneOtpViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SignAgreementViewModel injectCommonViewModel2(SignAgreementViewModel instance) {
        SignAgreementViewModelInjector.injectRepo(instance, esignRepositoryProvider.get());
        SignAgreementViewModelInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PelraVexImageUploaderWork injectImageUploaderWork2(PelraVexImageUploaderWork instance) {
        ImageUploaderWorkInjector.injectRepo(instance, esignRepositoryProvider.get());
        return instance;
    }

    /**
     * Has no setter for signModule, so build always uses a new SignModule; only setCoreComponent
     * is required before build.
     */
    public static final class Builder {
        private SignModule signModule;

        private CoreComponent coreComponent;

        private Builder() {
        }

        public Builder setCoreComponent(CoreComponent coreComponent) {
            // A null argument throws NullPointerException immediately rather than at build time.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public EsignComponent build() {
            if (this.signModule == null) {
                this.signModule = new SignModule();
            }
            // Throws IllegalStateException if setCoreComponent was never called.
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new DaggerEsignComponent(signModule, coreComponent);
        }
    }

    /**
     * Adapts CoreComponent.context to a Provider so AppDbFactory can depend on it; the null check
     * runs on every get.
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
     * Same adapter pattern for Retrofit, feeding ApiServiceFactory.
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
     * Adapter for the core prefs, feeding EsignRepositoryFactory; the view model setters bypass it
     * and call CoreComponent directly.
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
