/*
 * Creates a VideoKycApi from a Retrofit instance via VideoKycModule.provideVideoKycApiService. get
 * pulls Retrofit from the provider and calls the static provideApi, which throws
 * NullPointerException if the module returns null.
 */
package in.pelravex.lending.videokyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.videokyc.network.VideoKycApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideoKycApiFactory implements Factory<VideoKycApi> {
  private final VideoKycModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VideoKycApiFactory(VideoKycModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoKycApi get() {
    // Runs the module method on every call; reuse of a single API instance comes from the
    // DoubleCheck wrapper in the component.
    return provideApi(module, retrofitProvider.get());
  }

  public static VideoKycApiFactory create(VideoKycModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VideoKycApiFactory(module, retrofitProvider);
  }

  public static VideoKycApi provideApi(VideoKycModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideVideoKycApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
