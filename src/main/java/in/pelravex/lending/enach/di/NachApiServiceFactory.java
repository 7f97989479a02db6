/*
 * Creates NachApiService by passing the Retrofit instance from the provider to
 * NachModule.provideNachApiService. Retrofit comes uncached from CoreComponent, but the component
 * wraps this factory in DoubleCheck, so the service is created once and reused by EnachApiFactory.
 */
package in.pelravex.lending.enach.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.enach.d.NachApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NachApiServiceFactory implements Factory<NachApiService> {
  private final NachModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NachApiServiceFactory(NachModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NachApiService get() {
    return provideNachApiService(module, retrofitProvider.get());
  }

  public static NachApiServiceFactory create(NachModule module, Provider<Retrofit> retrofitProvider) {
    return new NachApiServiceFactory(module, retrofitProvider);
  }

  public static NachApiService provideNachApiService(NachModule instance, Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNachApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
