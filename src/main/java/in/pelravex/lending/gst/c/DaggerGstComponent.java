/*
 * Builds the GST object graph on top of a CoreComponent and uses it to fill the pref and repo
 * fields of the GST view models. initialize chains providers from the core Retrofit to a
 * GstApiService, a GstApi and a GstRepository, caching the last three with DoubleCheck, so one
 * component hands the same repository to every view model it injects. Retrofit and preferences are
 * fetched from the core component on request. Instances come only from builder(), which needs
 * setCoreComponent before build.
 */
package in.pelravex.lending.gst.c;

import in.pelravex.lending.gst.di.GstModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.gst.b.GstApi;
import in.pelravex.lending.gst.b.GstRepository;
import in.pelravex.lending.gst.api.GstApiService;
import in.pelravex.lending.gst.screens.businessinfo.viewmodel.BusinessInfoViewModel;
import in.pelravex.lending.gst.screens.businessinfo.viewmodel.BusinessInfoViewModelInjector;
import in.pelravex.lending.gst.screens.gstlist.viewmodel.GstCommonViewModelInjector;
import in.pelravex.lending.gst.screens.gstlist.viewmodel.GstListViewModel;
import in.pelravex.lending.gst.screens.gstlist.viewmodel.GstListViewModelInjector;
import in.pelravex.lending.gst.screens.gstlist.viewmodel.GstProgressViewModel;
import in.pelravex.lending.gst.screens.username.viewmodel.GstBottomSheetViewModelInjector;
import in.pelravex.lending.gst.screens.username.viewmodel.UsernameViewModel;
import in.pelravex.lending.gst.screens.waiting.viewmodel.GstWaitViewModelInjector;
import in.pelravex.lending.gst.screens.waiting.viewmodel.GstWaitingViewModel;
import in.pelravex.lending.gst.screens.warning.viewmodel.WarningViewModel;
import in.pelravex.lending.gst.screens.warning.viewmodel.WarningViewModelInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerGstComponent implements GstComponent {
  /**
   * Source of Retrofit and preferences; the inject helpers read lendingSharedPreferences from it
   * directly.
   */
  private final CoreComponent component;

  private Provider<Retrofit> retrofitProvider;

  private Provider<GstApiService> remoteServiceProvider;

  private Provider<GstApi> gstApiProvider;

  private Provider<LendingCorePref> prefProvider;

  private Provider<GstRepository> gstRepositoryProvider;

  /**
   * Private so that only the builder creates instances, and the builder guarantees a non-null core
   * component.
   */
  private DaggerGstComponent(GstModule gstModuleParam, CoreComponent coreComponentParam) {
    this.component = coreComponentParam;
    initialize(gstModuleParam, coreComponentParam);
  }

  public static DaggerGstComponent.DaggerGstComponentBuilder builder() {
    return new DaggerGstComponent.DaggerGstComponentBuilder();
  }

  /**
   * Order matters: each create call receives a provider field's current value, so a provider must
   * be assigned before the one that wraps it, or the wrapper would hold null. The cached providers
   * build nothing until first get, so the service and repository are made on the first injection
   * that asks for a repo.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final GstModule gstModuleParam, final CoreComponent coreComponentParam) {
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.remoteServiceProvider = DoubleCheck.provider(RetrofitServiceFactory.create(gstModuleParam, retrofitProvider));
    this.gstApiProvider = DoubleCheck.provider(GstApiFactory.create(gstModuleParam, remoteServiceProvider));
    this.prefProvider = new LendingPrefProvider(coreComponentParam);
    // The cached repository takes the uncached preference provider, yet reads it only once, when
    // the repository is first built.
    this.gstRepositoryProvider = DoubleCheck.provider(GstRepositoryFactory.create(gstModuleParam, gstApiProvider, prefProvider));
  }

  /**
   * Each public inject method forwards to a private helper that writes the fields and returns the
   * same instance.
   */
  @Override
  public void injectBusinessInfo(BusinessInfoViewModel businessInfoViewModel) {
    injectBusinessInfoViewModel(businessInfoViewModel);
  }

  @Override
  public void injectGstProgressViewModel(GstProgressViewModel gstProgressViewModel) {
    injectGstProgressViewModel2(gstProgressViewModel);
  }

  @Override
  public void injectGstListViewModel(GstListViewModel gstListViewModel) {
    injectGstListViewModel2(gstListViewModel);
  }

  @Override
  public void injectUsernameViewModel(UsernameViewModel usernameViewModel) {
    injectUsernameViewModel2(usernameViewModel);
  }

  @Override
  public void injectGstWaitingViewModel(GstWaitingViewModel gstWaitingViewModel) {
    injectGstWaitingViewModel2(gstWaitingViewModel);
  }

  @Override
  public void injectWarningViewModel(WarningViewModel warningViewModel) {
    injectWarningViewModel2(warningViewModel);
  }

  private BusinessInfoViewModel injectBusinessInfoViewModel(
      BusinessInfoViewModel instance) {
    // Preferences come straight from the core component, not prefProvider; a null result throws
    // NullPointerException with this message before either field is written.
    BusinessInfoViewModelInjector.injectPref(instance, Preconditions.checkNotNull(component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same repository on every call within this component, so all view models injected
    // here share it.
    BusinessInfoViewModelInjector.injectRepo(instance, gstRepositoryProvider.get());
    return instance;
  }

  private GstProgressViewModel injectGstProgressViewModel2(
      GstProgressViewModel instance) {
    GstCommonViewModelInjector.injectPref(instance, Preconditions.checkNotNull(component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    GstCommonViewModelInjector.injectRepo(instance, gstRepositoryProvider.get());
    return instance;
  }

  private GstListViewModel injectGstListViewModel2(GstListViewModel instance) {
    GstListViewModelInjector.injectPref(instance, Preconditions.checkNotNull(component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    GstListViewModelInjector.injectRepo(instance, gstRepositoryProvider.get());
    return instance;
  }

  private UsernameViewModel injectUsernameViewModel2(UsernameViewModel instance) {
    GstBottomSheetViewModelInjector.injectPref(instance, Preconditions.checkNotNull(component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    GstBottomSheetViewModelInjector.injectRepo(instance, gstRepositoryProvider.get());
    return instance;
  }

  private GstWaitingViewModel injectGstWaitingViewModel2(GstWaitingViewModel instance) {
    GstWaitViewModelInjector.injectPref(instance, Preconditions.checkNotNull(component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    GstWaitViewModelInjector.injectRepo(instance, gstRepositoryProvider.get());
    return instance;
  }

  /**
   * Unlike the other helpers, only the repository is set; WarningViewModel receives no
   * preferences.
   */
  private WarningViewModel injectWarningViewModel2(WarningViewModel instance) {
    WarningViewModelInjector.injectRepo(instance, gstRepositoryProvider.get());
    return instance;
  }

  /**
   * Reads preferences from the core component on every get, with no caching, and rejects null with
   * a NullPointerException.
   */
  public static class LendingPrefProvider implements Provider<LendingCorePref> {
    private final CoreComponent component;

    public LendingPrefProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public LendingCorePref get() {
      return Preconditions.checkNotNull(component.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Retrofit; its only user is the cached service provider, so get runs only when
   * that service is first built.
   */
  public static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent component;

    public RetrofitProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * There is no setter for GstModule, so build always creates a fresh one; the caller supplies
   * only the core component.
   */
  public static final class DaggerGstComponentBuilder {
    private GstModule gstModule;

    private CoreComponent coreComponent;

    private DaggerGstComponentBuilder() {
    }

    public DaggerGstComponentBuilder setCoreComponent(CoreComponent coreComponentParam) {
      // Rejects null at once with a NullPointerException, rather than at build time.
      this.coreComponent = Preconditions.checkNotNull(coreComponentParam);
      return this;
    }

    public GstComponent build() {
      if (gstModule == null) {
        this.gstModule = new GstModule();
      }
      // Throws IllegalStateException if setCoreComponent was never called.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerGstComponent(gstModule, coreComponent);
    }
  }
}
