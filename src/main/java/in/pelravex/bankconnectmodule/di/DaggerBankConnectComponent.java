/*
 * Wires the bank-connect object graph by hand. The constructor links a chain of providers from
 * Retrofit through ApiService and BankConnectApi to BankConnectRemoteSource. Each inject call then
 * sets that remote source and CoreComponent's lending shared preferences on a view model. Nothing
 * in the chain is built until the first injection asks for the remote source, and the DoubleCheck
 * wrappers keep the first ApiService, BankConnectApi and remote source for the component's
 * lifetime. Instances come from builder(), which demands a CoreComponent and creates its own
 * BankConnectModule.
 */
package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.bankconnectmodule.data.BankConnectApi;
import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;
import in.pelravex.bankconnectmodule.d.ApiService;
import in.pelravex.bankconnectmodule.screens.feedback.viewmodel.CurrentModuleInfoViewModel;
import in.pelravex.bankconnectmodule.screens.feedback.viewmodel.FeedbackMembersInjector;
import in.pelravex.bankconnectmodule.screens.information.viewmodel.BankConnectInformationViewModel;
import in.pelravex.bankconnectmodule.screens.information.viewmodel.InformationMembersInjector;
import in.pelravex.bankconnectmodule.screens.waiting.viewmodel.PollViewModel;
import in.pelravex.bankconnectmodule.screens.waiting.viewmodel.WaitingMembersInjector;
import in.pelravex.bankconnectmodule.screens.warning.viewmodel.WarningMembersInjector;
import in.pelravex.bankconnectmodule.screens.warning.viewmodel.WarningViewModel;
import in.pelravex.bankconnectmodule.screens.web.viewmodel.BankConnectViewModel;
import in.pelravex.bankconnectmodule.screens.web.viewmodel.WebMembersInjector;

import in.pelravex.lending.core.di.CoreComponent;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBankConnectComponent implements BankConnectComponent {
    /**
     * Used to read lending shared preferences on every injection; RetrofitProvider holds its own
     * reference for Retrofit.
     */
    private final CoreComponent component;
    private Provider<Retrofit> retrofitProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<BankConnectApi> apiProvider;
    /**
     * Top of the provider chain; every injectX method reads only this provider for the repository.
     */
    private Provider<BankConnectRemoteSource> remoteSourceProvider;
    private DaggerBankConnectComponent(in.pelravex.bankconnectmodule.c.BankConnectModule bankConnectModule, CoreComponent coreComponent) {
        this.component = coreComponent;


        this.initialize(bankConnectModule,coreComponent);
    }

    /**
     * Each public inject delegates to a private injectX method and drops its return value, because
     * the view model is filled in place.
     */
    @Override
    public void inject(CurrentModuleInfoViewModel feedbackActivity) {
        this.injectFeedback(feedbackActivity);
    }

    @Override
    public void inject(BankConnectInformationViewModel bankInformation) {
        this.injectInformation(bankInformation);
    }

    @Override
    public void inject(PollViewModel waitingViewModel) {
        this.injectWaiting(waitingViewModel);
    }
    @Override
    public void inject(WarningViewModel warningViewModel) {
        this.injectWarning(warningViewModel);
    }

    @Override
    public void inject(BankConnectViewModel bankConnectViewModel) {
        this.injectWeb(bankConnectViewModel);
    }



    public static BankConnectComponentBuilder builder() {
        return new BankConnectComponentBuilder();
    }

    /**
     * Order matters: each factory captures the provider assigned on the line above. Moving a line
     * down would pass a null provider into the chain.
     */
    private void initialize(in.pelravex.bankconnectmodule.c.BankConnectModule bankConnectModule, CoreComponent coreComponent) {
        // Not cached: every get calls coreComponent.retrofit(). Because apiServiceProvider below
        // is a DoubleCheck, Retrofit is fetched only when the first ApiService is built.
        this.retrofitProvider = new RetrofitProvider(coreComponent);
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(bankConnectModule, this.retrofitProvider));
        this.apiProvider = DoubleCheck.provider(BankApiFactory.create(bankConnectModule, this.apiServiceProvider));
        // On the first injection, remoteSourceProvider.get() calls apiProvider.get(), which calls
        // apiServiceProvider.get(), which calls retrofitProvider.get(). Later injections return
        // the cached remote source without touching the chain.
        this.remoteSourceProvider = DoubleCheck.provider(BankConnectRemoteSourceFactory.create(bankConnectModule, this.apiProvider));
    }

    private CurrentModuleInfoViewModel injectFeedback(CurrentModuleInfoViewModel activity) {
        FeedbackMembersInjector.injectRepo(activity, this.remoteSourceProvider.get());
        // Preferences are fetched from the core component on every injection. A null result throws
        // NullPointerException, leaving this view model with its repository set but no
        // preferences.
        FeedbackMembersInjector.injectPref(activity, Preconditions.checkNotNull(this.component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    private BankConnectInformationViewModel injectInformation(BankConnectInformationViewModel activity) {
        // Here preferences are set first, so a null from the core component aborts before the
        // repository is set.
        InformationMembersInjector.injectPref(activity, Preconditions.checkNotNull(this.component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        InformationMembersInjector.injectRepo(activity, this.remoteSourceProvider.get());
        return activity;
    }

    private PollViewModel injectWaiting(PollViewModel activity) {
        WaitingMembersInjector.injectRepo(activity, this.remoteSourceProvider.get());
        WaitingMembersInjector.injectPref(activity, Preconditions.checkNotNull(this.component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }
    private WarningViewModel injectWarning(WarningViewModel activity) {
        WarningMembersInjector.injectRepo(activity, this.remoteSourceProvider.get());
        WarningMembersInjector.injectPref(activity, Preconditions.checkNotNull(this.component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    private BankConnectViewModel injectWeb(BankConnectViewModel activity) {
        WebMembersInjector.injectRepo(activity, this.remoteSourceProvider.get());
        WebMembersInjector.injectPref(activity, Preconditions.checkNotNull(this.component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * Only coreComponent can be supplied; bankConnectModule has no setter, so build always uses a
     * fresh BankConnectModule.
     */
    public final static class BankConnectComponentBuilder {
        private in.pelravex.bankconnectmodule.c.BankConnectModule bankConnectModule;
        private CoreComponent coreComponent;

        private BankConnectComponentBuilder() {}

        public BankConnectComponentBuilder coreComponent(CoreComponent coreComponent) {
            // A null argument throws NullPointerException at once rather than at build time.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public BankConnectComponent build() {
            if (bankConnectModule == null) {
                bankConnectModule = new BankConnectModule();
            }
            // Throws IllegalStateException naming CoreComponent when coreComponent(...) was never
            // called.
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            return new DaggerBankConnectComponent(bankConnectModule, this.coreComponent);
        }
    }


    /**
     * Adapts CoreComponent.retrofit() to the Provider interface the factories expect, checking for
     * null on each call.
     */
    public static class RetrofitProvider implements Provider<Retrofit> {
        private final CoreComponent coreComponent;
        public RetrofitProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Retrofit get(){
            Retrofit provideRepos = coreComponent.retrofit();
            return Preconditions.checkNotNull(provideRepos, "Cannot return null from a non-@Nullable component method");
        }
    }


}
