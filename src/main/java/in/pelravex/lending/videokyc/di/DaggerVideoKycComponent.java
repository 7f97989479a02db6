/*
 * Builds the video KYC object graph on top of a CoreComponent and fills VideoKycViewModel fields
 * from it. A builder takes the required CoreComponent and creates a VideoKycModule. The
 * constructor then wires providers in a chain: Retrofit from CoreComponent, then the API, then the
 * repository, then the KycStore, which also needs the lending preferences. The API, repository and
 * store providers are wrapped in DoubleCheck, so each is created once per component and reused by
 * every inject call.
 */
package in.pelravex.lending.videokyc.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.videokyc.repository.KycStore;
import in.pelravex.lending.videokyc.repository.VideoKycRepository;
import in.pelravex.lending.videokyc.network.VideoKycApi;
import in.pelravex.lending.videokyc.screen.videokyc.viewmodel.VideoKycInjector;
import in.pelravex.lending.videokyc.screen.videokyc.viewmodel.VideoKycViewModel;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVideoKycComponent implements VideoKycComponent {
  private final CoreComponent coreComponent;

  private Provider<Retrofit> retrofitProvider;

  private Provider<VideoKycApi> provideVideoKycApiServiceProvider;

  private Provider<VideoKycRepository> provideKycRepositoryProvider;

  private Provider<LendingCorePref> prefProvider;

  private Provider<KycStore> provideKycStoreProvider;

  private DaggerVideoKycComponent(VideoKycModule videoKycModuleParam,
      CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(videoKycModuleParam, coreComponentParam);
  }

  public static DaggerVideoKycComponentBuilder builder() {
    return new DaggerVideoKycComponentBuilder();
  }

  private void initialize(final VideoKycModule videoKycModuleParam,
      final CoreComponent coreComponentParam) {
    // Providers are assigned in dependency order: each factory captures the field set on the line
    // before it, so moving a line up would hand a factory a null provider.
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    this.provideVideoKycApiServiceProvider = DoubleCheck.provider(VideoKycApiFactory.create(videoKycModuleParam, retrofitProvider));
    this.provideKycRepositoryProvider = DoubleCheck.provider(VideoKycRepositoryFactory.create(videoKycModuleParam, provideVideoKycApiServiceProvider));
    // This provider is not wrapped in DoubleCheck, so each get asks CoreComponent again; KycStore
    // still reads it only once, because the store itself is cached.
    this.prefProvider = new LendingPrefsProvider(coreComponentParam);
    this.provideKycStoreProvider = DoubleCheck.provider(KycStoreFactory.create(videoKycModuleParam, provideKycRepositoryProvider, prefProvider));
  }

  @Override
  public void inject(VideoKycViewModel viewModel) {
    injectVideoKycViewModel(viewModel);
  }

  private VideoKycViewModel injectVideoKycViewModel(VideoKycViewModel instance) {
    // Every inject on this component gets the same KycStore instance, created on the first call.
    VideoKycInjector.injectRepo(instance, provideKycStoreProvider.get());
    // The preference is read straight from coreComponent rather than through prefProvider; a null
    // result throws NullPointerException with this message.
    VideoKycInjector.injectPref(instance, Preconditions.checkNotNull(coreComponent.lendingSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class DaggerVideoKycComponentBuilder {
    private VideoKycModule videoKycModule;

    private CoreComponent coreComponent;

    private DaggerVideoKycComponentBuilder() {
    }

    public DaggerVideoKycComponentBuilder coreComponent(
      CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public VideoKycComponent build() {
      // The builder offers no setter for the module, so a fresh VideoKycModule is always made
      // here.
      if (videoKycModule == null) {
        this.videoKycModule = new VideoKycModule();
      }
      // Throws if coreComponent() was never called; passing null to that setter already fails with
      // NullPointerException.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerVideoKycComponent(videoKycModule, coreComponent);
    }
  }

  public static class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    public RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      // Called on every get; the null check turns a null from CoreComponent into a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(coreComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
