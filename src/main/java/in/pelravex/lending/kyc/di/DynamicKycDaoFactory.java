package in.pelravex.lending.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.kyc.data.DynamicKycDao2;

import javax.inject.Provider;

/**
 * get() pulls AppDb on each call and caches nothing. Reuse depends on the DoubleCheck wrappers
 * around both this factory and appDbProvider.
 */
public final class DynamicKycDaoFactory implements Factory<DynamicKycDao2> {
  private final KycModule module;

  private final Provider<AppDb> appDbProvider;

  public DynamicKycDaoFactory(KycModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public DynamicKycDao2 get() {
    return provideDynamicKycDao(module, appDbProvider.get());
  }

  public static DynamicKycDaoFactory create(KycModule module, Provider<AppDb> appDbProvider) {
    return new DynamicKycDaoFactory(module, appDbProvider);
  }

  /**
   * This delegates to provideLocalSource, and a null result throws NullPointerException here.
   */
  public static DynamicKycDao2 provideDynamicKycDao(KycModule instance, AppDb appDb) {
    return Preconditions.checkNotNull(instance.provideLocalSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
