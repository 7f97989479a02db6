/*
 * Supplies a GstApi by passing a GstApiService to GstModule.provideRemoteSource. get asks the
 * service provider and calls the module each time and caches nothing itself; DaggerGstComponent
 * wraps this factory in DoubleCheck so one GstApi serves the component.
 */
package in.pelravex.lending.gst.c;

import in.pelravex.lending.gst.di.GstModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.gst.b.GstApi;
import in.pelravex.lending.gst.api.GstApiService;

import javax.inject.Provider;

public final class GstApiFactory implements Factory<GstApi> {
  private final GstModule module;

  private final Provider<GstApiService> remoteServiceProvider;

  public GstApiFactory(GstModule module, Provider<GstApiService> remoteServiceProvider) {
    this.module = module;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public GstApi get() {
    return provideGstApi(module, remoteServiceProvider.get());
  }

  public static GstApiFactory create(GstModule module,
      Provider<GstApiService> remoteServiceProvider) {
    return new GstApiFactory(module, remoteServiceProvider);
  }

  public static GstApi provideGstApi(GstModule instance, GstApiService remoteService) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideRemoteSource(remoteService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
