/*
 * Supplies LoanLocalDataSource by handing the AppDb from its provider to
 * LoanModule.provideLocalDataSource. In DaggerLoanComponent both the AppDb provider and this
 * factory are memoized, so one data source over one database serves the component.
 */
package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.loan.c.LoanLocalDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanLocalDataSourceFactory implements Factory<LoanLocalDataSource> {
  private final LoanModule module;

  private final Provider<AppDb> appDbProvider;

  public LoanLocalDataSourceFactory(LoanModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public LoanLocalDataSource get() {
    return provideLocalDataSource(module, appDbProvider.get());
  }

  public static LoanLocalDataSource provideLocalDataSource(LoanModule instance, AppDb appDb) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on to the repository.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanLocalDataSourceFactory create(LoanModule module, Provider<AppDb> appDbProvider) {
    return new LoanLocalDataSourceFactory(module, appDbProvider);
  }
}
