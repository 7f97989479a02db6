/*
 * Builds and holds the shared networking and storage objects: a Context, a preference store, a
 * Gson converter, four interceptors, an OkHttpClient and a Retrofit instance. The Builder requires
 * an AppModule and creates default NetworkModule and StorageModule instances. The constructor then
 * connects each factory to the providers it depends on. Every provider is wrapped in DoubleCheck,
 * so each object is created on first request and then reused for the component's lifetime. Three
 * accessors expose the Context, the preference store and Retrofit.
 */
package in.pelravex.lending.core.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.api.RetryInterceptor;
import in.pelravex.lending.core.api.TokenExpiryInterceptor;
import in.pelravex.lending.core.api.TokenInterceptor;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CoreComponentImpl implements CoreComponent {
  private Provider<Context> contextProvider;

  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private Provider<Interceptor> loggingInterceptorProvider;

  private Provider<LendingCorePref> lendingCorePrefProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<RetryInterceptor> retryInterceptorProvider;

  private Provider<TokenExpiryInterceptor> tokenExpiryInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private CoreComponentImpl(AppModule appModuleParam, NetworkModule networkModuleParam,
      StorageModule storageModuleParam) {

    initialize(appModuleParam, networkModuleParam, storageModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the current value of the provider fields it is
   * given. If the preference-store assignment were moved below the interceptor assignments, those
   * factories would hold a null provider.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final StorageModule storageModuleParam) {
    // DoubleCheck memoizes the factory. The first get() runs the factory and later calls return
    // that same instance. Its lock keeps two threads making the first call at the same time from
    // building two instances.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    this.gsonConverterFactoryProvider = DoubleCheck.provider(GsonConverterFactoryProvider.create(networkModuleParam));
    this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(networkModuleParam));
    this.lendingCorePrefProvider = DoubleCheck.provider(LendingCorePrefFactory.create(storageModuleParam, contextProvider));
    this.tokenInterceptorProvider = DoubleCheck.provider(TokenInterceptorFactory.create(networkModuleParam, contextProvider, lendingCorePrefProvider));
    this.retryInterceptorProvider = DoubleCheck.provider(RetryInterceptorFactory.create(networkModuleParam));
    this.tokenExpiryInterceptorProvider = DoubleCheck.provider(TokenExpiryInterceptorFactory.create(networkModuleParam, contextProvider, lendingCorePrefProvider));
    // The client pulls all four interceptors. So the first request for Retrofit builds the whole
    // chain in turn: context, preferences, interceptors and client.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider, tokenInterceptorProvider, retryInterceptorProvider, tokenExpiryInterceptorProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, gsonConverterFactoryProvider, okHttpClientProvider, lendingCorePrefProvider));
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public LendingCorePref lendingSharedPreferences() {
    return lendingCorePrefProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return retrofitProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private StorageModule storageModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public CoreComponent build() {
      // Throws IllegalStateException if appModule() was never called. The Builder has no setters
      // for the other two modules, so they always come from the defaults below.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new CoreComponentImpl(appModule, networkModule, storageModule);
    }
  }
}
