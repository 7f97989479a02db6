/*
 * Supplies OnboardingApi by passing the Retrofit from its provider to OnboardingModule.provideApi.
 * A null result throws NullPointerException with a fixed message. The factory stores nothing but
 * the module and the provider.
 */
package in.pelravex.lending.onboarding.d;

import in.pelravex.lending.onboarding.di.OnboardingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.onboarding.network.OnboardingApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnboardingServiceFactory implements Factory<OnboardingApi> {
  private final OnboardingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnboardingServiceFactory(OnboardingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    // Retrofit is requested on every call, and in the component that lookup goes to CoreComponent
    // each time. The component's DoubleCheck wrapper keeps the resulting API to one per component.
    return provideOnboardingService(module, retrofitProvider.get());
  }

  public static OnboardingServiceFactory create(OnboardingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OnboardingServiceFactory(module, retrofitProvider);
  }

  public static OnboardingApi provideOnboardingService(OnboardingModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
