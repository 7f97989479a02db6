/*
 * Supplies OnboardingRemoteSource by handing the OnboardingApi from its provider to
 * OnboardingModule.provideRemoteSource. A null result throws NullPointerException with a fixed
 * message instead of being returned. Scoping is left to whoever wraps this factory.
 */
package in.pelravex.lending.onboarding.d;

import in.pelravex.lending.onboarding.di.OnboardingModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.onboarding.c.OnboardingRemoteSource;
import in.pelravex.lending.onboarding.network.OnboardingApi;

import javax.inject.Provider;

public final class OnboardingRemoteSourceFactory implements Factory<OnboardingRemoteSource> {
  private final OnboardingModule module;

  private final Provider<OnboardingApi> onboardingApiProvider;

  public OnboardingRemoteSourceFactory(OnboardingModule module,
      Provider<OnboardingApi> onboardingApiProvider) {
    this.module = module;
    this.onboardingApiProvider = onboardingApiProvider;
  }

  @Override
  public OnboardingRemoteSource get() {
    // Requests the API on each call. With the component's DoubleCheck-wrapped API provider, that
    // is the same OnboardingApi every time, built from Retrofit on the first request.
    return provideOnboardingRemoteSource(module, onboardingApiProvider.get());
  }

  public static OnboardingRemoteSource provideOnboardingRemoteSource(OnboardingModule instance,
      OnboardingApi onboardingApi) {
    return Preconditions.checkNotNull(instance.provideRemoteSource(onboardingApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingRemoteSourceFactory create(OnboardingModule module,
      Provider<OnboardingApi> onboardingApiProvider) {
    return new OnboardingRemoteSourceFactory(module, onboardingApiProvider);
  }
}
