package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.loan.c.LoanDao2;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoanDaoFactory implements Factory<LoanDao2> {
  private final LoanModule module;

  private final Provider<AppDb> appDbProvider;

  public LoanDaoFactory(LoanModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public LoanDao2 get() {
    return provideLoanDao(module, appDbProvider.get());
  }

  // A null DAO from the module fails here with NullPointerException.
  public static LoanDao2 provideLoanDao(LoanModule instance, AppDb appDb) {
    return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoanDaoFactory create(LoanModule module, Provider<AppDb> appDbProvider) {
    return new LoanDaoFactory(module, appDbProvider);
  }
}
