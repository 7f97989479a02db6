/*
 * Creates a GstRepository by handing a GstApi and a LendingCorePref to
 * GstModule.provideGstRepository. Each get pulls values from both providers and calls the module
 * again, so sharing one repository depends on the DoubleCheck wrapper the component puts around
 * this factory.
 */
package in.pelravex.lending.gst.c;

import in.pelravex.lending.gst.di.GstModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.gst.b.GstApi;
import in.pelravex.lending.gst.b.GstRepository;

import javax.inject.Provider;

public final class GstRepositoryFactory implements Factory<GstRepository> {
  private final GstModule module;

  private final Provider<GstApi> apiProvider;

  private final Provider<LendingCorePref> prefProvider;

  public GstRepositoryFactory(GstModule module, Provider<GstApi> apiProvider,
      Provider<LendingCorePref> prefProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public GstRepository get() {
    // The API is resolved first, which in DaggerGstComponent builds the GstApiService from
    // Retrofit on first use, then the preferences.
    return provideGstRepository(module, apiProvider.get(), prefProvider.get());
  }

  public static GstRepositoryFactory create(GstModule module, Provider<GstApi> apiProvider,
      Provider<LendingCorePref> prefProvider) {
    return new GstRepositoryFactory(module, apiProvider, prefProvider);
  }

  public static GstRepository provideGstRepository(GstModule instance, GstApi api,
      LendingCorePref pref) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideGstRepository(api, pref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
