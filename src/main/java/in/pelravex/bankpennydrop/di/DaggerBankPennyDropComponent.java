/*
 * Builds the BankPennyDropComponent graph as a chain. A Retrofit taken from CoreComponent feeds
 * the module's service, the service feeds the api, and the api feeds the repository. Each of the
 * last three is memoized with DoubleCheck, so one component hands out the same object on every
 * request. The Builder requires a CoreComponent and creates a BankPennyDropModule when none is
 * set. inject writes the repository and the core lending preferences into a BankDetailsViewModel
 * through the static setters of BankDetailsMembersInjector.
 */
package in.pelravex.bankpennydrop.di;

import in.pelravex.bankpennydrop.b.BankPennyDropModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.bankpennydrop.a.BankPennyDropApi;
import in.pelravex.bankpennydrop.a.BankPennyRepository;
import in.pelravex.bankpennydrop.c.BankPennyApiService;
import in.pelravex.bankpennydrop.screens.bankdetails.viewmodel.BankDetailsMembersInjector;
import in.pelravex.bankpennydrop.screens.bankdetails.viewmodel.BankDetailsViewModel;
import in.pelravex.lending.core.di.CoreComponent;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBankPennyDropComponent implements BankPennyDropComponent {
  private Provider<Retrofit> retrofitProvider;

  private Provider<BankPennyApiService> serviceProvider;

  private Provider<BankPennyDropApi> apiProvider;

  private Provider<BankPennyRepository> repositoryProvider;

  /**
   * The core component is kept after initialize because the preferences are read from it again on
   * each inject call rather than cached.
   */
  private final CoreComponent coreComponent;

  private DaggerBankPennyDropComponent(BankPennyDropModule bankPennyDropModuleParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(bankPennyDropModuleParam, coreComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BankPennyDropModule bankPennyDropModuleParam,
      final CoreComponent coreComponentParam) {
    // The Retrofit provider is not memoized itself, but it is read only through the memoized
    // serviceProvider, so this chain asks CoreComponent for Retrofit once per component.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // Order matters here: each factory is built from the provider field assigned on the line
    // before, so reordering these steps would hand a null provider to a factory.
    this.serviceProvider =
        DoubleCheck.provider(ProvideServiceFactory.create(bankPennyDropModuleParam, retrofitProvider));
    this.apiProvider =
        DoubleCheck.provider(ProvideApiFactory.create(bankPennyDropModuleParam, serviceProvider));
    this.repositoryProvider =
        DoubleCheck.provider(ProvideRepositoryFactory.create(bankPennyDropModuleParam, apiProvider));
  }

  @SuppressWarnings("unchecked")
  private BankDetailsViewModel injectBankDetails(BankDetailsViewModel instance) {
    BankDetailsMembersInjector.injectRepo(instance, repositoryProvider.get());
    // checkNotNull throws NullPointerException with this message if CoreComponent returns null
    // preferences, so the view model never receives a null pref from this path.
    BankDetailsMembersInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(BankDetailsViewModel viewModel) {
    injectBankDetails(viewModel);
  }

  public static final class Builder {
    private BankPennyDropModule bankPennyDropModule;

    private CoreComponent component;

    private Builder() {
    }

    public BankPennyDropComponent build() {
      if (bankPennyDropModule == null) {
        this.bankPennyDropModule = new BankPennyDropModule();
      }
      // Throws IllegalStateException when component was never called, so build fails before any
      // provider exists.
      Preconditions.checkBuilderRequirement(component, CoreComponent.class);
      return new DaggerBankPennyDropComponent(bankPennyDropModule, component);
    }

    public Builder component(CoreComponent component) {
      // A null core component is rejected at once, so the failure appears where it is passed in
      // rather than later.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapts CoreComponent.retrofit to a Provider and throws on a null result at every get.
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
