/*
 * Wires the pre-loan object graph. initialize chains providers from the Context and Retrofit of
 * CoreComponent, through AppDb, the local data source, the API service and the API, to one
 * PreLoanRepository. Every link except the three CoreComponent adapters is wrapped in DoubleCheck,
 * so each object is created lazily on its first get and then reused for the life of this
 * component. The four inject overloads write that repository and the core preferences into view
 * models through their injectors' static setters. Instances come only from
 * newBuilder().setCoreComponent(...).build(), because the constructor is private.
 */
package in.pelravex.lending.preloan.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.preloan.PreLoanInjector;
import in.pelravex.lending.preloan.PreLoanViewModel;
import in.pelravex.lending.preloan.data.PreLoanApi;
import in.pelravex.lending.preloan.data.PreLoanLocalDataSource;
import in.pelravex.lending.preloan.data.PreLoanRepository;
import in.pelravex.lending.preloan.network.PreLoanApiService;
import in.pelravex.lending.preloan.screens.address.viewmodel.AddressVerificationInjector;
import in.pelravex.lending.preloan.screens.address.viewmodel.AddressVerificationViewModel;
import in.pelravex.lending.preloan.screens.addressconfirm.viewmodel.AddressConfirmViewModel;
import in.pelravex.lending.preloan.screens.addressconfirm.viewmodel.ConfirmAddressInjector;
import in.pelravex.lending.preloan.screens.addresslist.viewmodel.AddressListInjector;
import in.pelravex.lending.preloan.screens.addresslist.viewmodel.AddressListViewModel;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public final class PreLoanComponentImpl implements PreLoanComponent {

    /**
     * These are assigned only in initialize, which the constructor calls, so every provider is set
     * before any inject method can run.
     */
    private Provider<Context> contextProvider;
    private Provider<AppDb> appDbProvider;
    private Provider<PreLoanLocalDataSource> preLoanLocalDataSourceProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<PreLoanApiService> apiServiceProvider;
    private Provider<PreLoanApi> preLoanApiProvider;
    /**
     * Kept so the inject helpers can read preferences straight from the core component instead of
     * going through prefProvider.
     */
    private final CoreComponent coreComponent;
    private Provider<LendingCorePref> prefProvider;
    private Provider<PreLoanRepository> repoProvider;

    private PreLoanComponentImpl(PreLoanModule preLoanModule, CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        this.initialize(preLoanModule, coreComponent);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from ones assigned on earlier lines. Moving, for
     * example, the appDbProvider line above contextProvider would pass null into AppDbFactory.
     */
    private void initialize(PreLoanModule preLoanModule, CoreComponent coreComponent) {
        this.contextProvider = new ContextProvider(coreComponent);
        // DoubleCheck makes AppDb a per-component singleton. The first get calls provideAppDb, and
        // later gets return the cached instance.
        this.appDbProvider = DoubleCheck.provider(AppDbFactory.create(preLoanModule, this.contextProvider));
        this.preLoanLocalDataSourceProvider = DoubleCheck.provider(PreLoanLocalDataSourceFactory.create(preLoanModule, this.appDbProvider));
        // RetrofitProvider is not cached, so each get asks CoreComponent again. The DoubleCheck on
        // apiServiceProvider limits this path to one request.
        this.retrofitProvider = new RetrofitProvider(coreComponent);
        this.apiServiceProvider = DoubleCheck.provider(PreLoanServiceFactory.create(preLoanModule, this.retrofitProvider));
        this.preLoanApiProvider = DoubleCheck.provider(PreLoanApiFactory.create(preLoanModule, this.apiServiceProvider));
        // prefProvider is unscoped. The repository keeps whatever lendingSharedPreferences
        // returned when the repository was first built.
        this.prefProvider = new LendingCorePrefProvider(coreComponent);
        // The repository is built from the local data source, the API and the preferences on first
        // use. Every view model injected by this component then shares that one instance.
        this.repoProvider = DoubleCheck.provider(PreLoanRepositoryFactory.create(preLoanModule, this.preLoanLocalDataSourceProvider, this.preLoanApiProvider, this.prefProvider));
    }

    private PreLoanViewModel injectPreLoan(PreLoanViewModel instance) {
        // The first injection of any of the four view models triggers construction of the whole
        // chain here: AppDb, data source, service, API, then the repository.
        PreLoanInjector.injectRepo(instance, repoProvider.get());
        // Preferences are read from coreComponent directly rather than through prefProvider. Both
        // paths call lendingSharedPreferences with the same null check.
        PreLoanInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }
    /**
     * Same pattern as injectPreLoan: the injector's static setters are used, not its
     * injectMembers, so the repository is always this component's cached instance.
     */
    private AddressVerificationViewModel injectAddress(AddressVerificationViewModel instance) {
        AddressVerificationInjector.injectRepo(instance, repoProvider.get());
        AddressVerificationInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    private AddressConfirmViewModel injectAddressConfirm(AddressConfirmViewModel instance) {
        ConfirmAddressInjector.injectRepo(instance, repoProvider.get());
        ConfirmAddressInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    private AddressListViewModel injectAddressList(AddressListViewModel instance) {
        AddressListInjector.injectRepo(instance, repoProvider.get());
        AddressListInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    @Override
    public void inject(@NotNull PreLoanViewModel viewModel) {
        // The helper's return value is ignored because the fields are written in place on the
        // caller's object.
        this.injectPreLoan(viewModel);
    }

    @Override
    public void inject(@NotNull AddressVerificationViewModel viewModel) {
        this.injectAddress(viewModel);
    }

    @Override
    public void inject(@NotNull AddressConfirmViewModel viewModel) {
        this.injectAddressConfirm(viewModel);
    }

    @Override
    public void inject(@NotNull AddressListViewModel viewModel) {
        this.injectAddressList(viewModel);
    }

    /**
     * Collects the inputs for the component. Only the core component can be set from outside; the
     * module is filled in at build time.
     */
    public static final class Builder {

        private PreLoanModule preLoanModule;
        private CoreComponent coreComponent;

        private Builder() {
        }

        public PreLoanComponentImpl.Builder setCoreComponent(@NotNull CoreComponent coreComponent) {
            // Null is rejected here with a NullPointerException, not later at build.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        @NotNull
        public PreLoanComponent build() {
            // preLoanModule has no setter, so the first build always creates a fresh module. A
            // second build on the same builder reuses it but gets new DoubleCheck providers, and
            // therefore a separate AppDb and repository.
            if (this.preLoanModule == null) {
                this.preLoanModule = new PreLoanModule();
            }
            // Throws IllegalStateException if setCoreComponent was never called.
            Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
            return new PreLoanComponentImpl(this.preLoanModule, this.coreComponent);
        }
    }

    /**
     * Adapts a CoreComponent accessor to a Provider. Each get calls the accessor again with no
     * caching of its own, and throws NullPointerException on a null result.
     */
    public static class RetrofitProvider implements Provider<Retrofit> {
        private final CoreComponent coreComponent;

        public RetrofitProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(this.coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds prefProvider, which PreLoanRepositoryFactory reads when the repository is first
     * created.
     */
    public static class LendingCorePrefProvider implements Provider<LendingCorePref> {
        private final CoreComponent coreComponent;

        public LendingCorePrefProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @NotNull
        @Override
        public LendingCorePref get() {
            return Preconditions.checkNotNull(this.coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds AppDbFactory. Because appDbProvider is double-checked, the Context is read only once,
     * when the database is built.
     */
    public static class ContextProvider implements Provider<Context> {
        private final CoreComponent coreComponent;

        public ContextProvider(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(this.coreComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
