/*
 * Turns the core Retrofit instance into a GstApiService through GstModule.provideGstApiService. It
 * is the first link of the chain the component builds, feeding GstApiFactory, and like the other
 * factories it caches nothing itself.
 */
package in.pelravex.lending.gst.c;

import in.pelravex.lending.gst.di.GstModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.gst.api.GstApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements Factory<GstApiService> {
  private final GstModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(GstModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GstApiService get() {
    return provideRemoteService(module, retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(GstModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(module, retrofitProvider);
  }

  public static GstApiService provideRemoteService(GstModule instance, Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException, so GstApiFactory
    // never receives null.
    return Preconditions.checkNotNull(instance.provideGstApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
