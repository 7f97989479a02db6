/*
 * Turns a VideoKycApi into a VideoKycRepository through VideoKycModule.provideKycRepository. get
 * resolves the API provider and calls the static provideRepository, which throws
 * NullPointerException with a fixed message when the module returns null. create builds the
 * factory for the component.
 */
package in.pelravex.lending.videokyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.videokyc.repository.VideoKycRepository;
import in.pelravex.lending.videokyc.network.VideoKycApi;

import javax.inject.Provider;

public final class VideoKycRepositoryFactory implements Factory<VideoKycRepository> {
  private final VideoKycModule module;

  private final Provider<VideoKycApi> apiProvider;

  public VideoKycRepositoryFactory(VideoKycModule module, Provider<VideoKycApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoKycRepository get() {
    // Each call resolves the API provider afresh and asks the module for a new repository.
    return provideRepository(module, apiProvider.get());
  }

  public static VideoKycRepository provideRepository(VideoKycModule instance, VideoKycApi api) {
    return Preconditions.checkNotNull(
        instance.provideKycRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoKycRepositoryFactory create(VideoKycModule module,
      Provider<VideoKycApi> apiProvider) {
    return new VideoKycRepositoryFactory(module, apiProvider);
  }
}
