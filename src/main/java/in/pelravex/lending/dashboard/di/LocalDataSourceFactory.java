/*
 * Makes the on-device loan store by handing an AppDb to the module's provideLocalDataSource. Each
 * get() reads the AppDb provider and calls the module again, with no cache of its own. In the
 * component the AppDb provider is cached, so every store built there receives the same database. A
 * null result throws NullPointerException.
 */
package in.pelravex.lending.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.dashboard.data.LoanLocalDataSource;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<LoanLocalDataSource> {
  private final DashboardModule module;

  private final Provider<AppDb> appDbProvider;

  public LocalDataSourceFactory(DashboardModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public LoanLocalDataSource get() {
    // Reading appDbProvider here delays building the database until the local store is first
    // requested.
    return provideLocalDataSource(module, appDbProvider.get());
  }

  public static LoanLocalDataSource provideLocalDataSource(DashboardModule instance, AppDb appDb) {
    return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDataSourceFactory create(DashboardModule module, Provider<AppDb> appDbProvider) {
    return new LocalDataSourceFactory(module, appDbProvider);
  }
}
