/*
 * Dagger factory that produces a KycStore by calling VideoKycModule.provideKycStore with a
 * repository and preferences drawn from its two providers. get resolves both providers on each
 * call and delegates to the static provideKycStore, which rejects a null result. create is the
 * entry point the component uses.
 */
package in.pelravex.lending.videokyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.videokyc.repository.KycStore;
import in.pelravex.lending.videokyc.repository.VideoKycRepository;

import javax.inject.Provider;

public final class KycStoreFactory implements Factory<KycStore> {
  private final VideoKycModule module;

  private final Provider<VideoKycRepository> repositoryProvider;

  private final Provider<LendingCorePref> prefsProvider;

  public KycStoreFactory(VideoKycModule module,
      Provider<VideoKycRepository> repositoryProvider, Provider<LendingCorePref> prefsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public KycStore get() {
    // No caching here: each get builds a new store unless the caller wraps this factory, as the
    // component does with DoubleCheck.
    return provideKycStore(module, repositoryProvider.get(), prefsProvider.get());
  }

  public static KycStore provideKycStore(VideoKycModule instance, VideoKycRepository repository,
      LendingCorePref prefs) {
    return Preconditions.checkNotNull(
        instance.provideKycStore(repository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KycStoreFactory create(VideoKycModule module,
      Provider<VideoKycRepository> repositoryProvider, Provider<LendingCorePref> prefsProvider) {
    return new KycStoreFactory(module, repositoryProvider, prefsProvider);
  }
}
