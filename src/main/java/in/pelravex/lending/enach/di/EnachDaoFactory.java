/*
 * Turns the component's AppDb into the e-mandate DAO through NachModule.provideLocalDataSource.
 * Each get() reads the AppDb provider once. DaggerEnachComponent caches both providers, so the DAO
 * and its database are built once per component.
 */
package in.pelravex.lending.enach.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.enach.data.EnachDao;

import javax.inject.Provider;

public final class EnachDaoFactory implements Factory<EnachDao> {
  private final NachModule module;

  private final Provider<AppDb> appDbProvider;

  public EnachDaoFactory(NachModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public EnachDao get() {
    return provideLocalDataSource(module, appDbProvider.get());
  }

  public static EnachDaoFactory create(NachModule module, Provider<AppDb> appDbProvider) {
    return new EnachDaoFactory(module, appDbProvider);
  }

  public static EnachDao provideLocalDataSource(NachModule instance, AppDb appDb) {
    // A null DAO from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
