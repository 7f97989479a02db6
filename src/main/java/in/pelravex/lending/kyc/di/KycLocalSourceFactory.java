/*
 * Produces a KycLocalSource by passing the AppDb from appDbProvider to the module's
 * provideLocalSource. Every get repeats both calls; caching comes from the DoubleCheck wrapper in
 * KycComponentImpl, and because that appDbProvider is itself cached, the source is built over one
 * shared AppDb.
 */
package in.pelravex.lending.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.kyc.data.KycLocalSource;

import javax.inject.Provider;

public final class KycLocalSourceFactory implements Factory<KycLocalSource> {
  private final KycModule module;

  private final Provider<AppDb> appDbProvider;

  public KycLocalSourceFactory(KycModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public KycLocalSource get() {
    return provideLocalSource(module, appDbProvider.get());
  }

  public static KycLocalSourceFactory create(KycModule module, Provider<AppDb> appDbProvider) {
    return new KycLocalSourceFactory(module, appDbProvider);
  }

  public static KycLocalSource provideLocalSource(KycModule instance, AppDb appDb) {
    // Static, so it can be called with any module and AppDb without a factory instance; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
