/*
 * Supplies Retrofit's Gson converter factory from NetworkModule.providesGsonConverterFactory() and
 * rejects a null result with a NullPointerException. It has no dependencies, so get() calls the
 * module method again each time.
 */
package in.pelravex.lending.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public GsonConverterFactoryProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static GsonConverterFactoryProvider create(NetworkModule module) {
    return new GsonConverterFactoryProvider(module);
  }

  /**
   * This static entry point applies the same null check without needing a factory instance.
   */
  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
