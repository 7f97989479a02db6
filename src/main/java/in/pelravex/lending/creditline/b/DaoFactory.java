/*
 * Supplies the CreditLineMarker binding by passing the AppDb from the held provider to the
 * module's provideLocalSource.
 */
package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.creditline.api.CreditLineMarker;

import javax.inject.Provider;

public final class DaoFactory implements Factory<CreditLineMarker> {
  private final CreditLineModule module;

  private final Provider<AppDb> appDbProvider;

  public DaoFactory(CreditLineModule module, Provider<AppDb> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  /**
   * Delegates to provideLocalSource; a null return throws NullPointerException with the message,
   * so the repository factory never receives null from it.
   */
  public static CreditLineMarker provideDao(CreditLineModule module, AppDb appDb) {
    return Preconditions.checkNotNull(module.provideLocalSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaoFactory create(CreditLineModule module, Provider<AppDb> appDbProvider) {
    return new DaoFactory(module, appDbProvider);
  }

  @Override
  public CreditLineMarker get() {
    // Repeated calls ask the module again each time; the component wraps this factory in
    // DoubleCheck, so it effectively runs once.
    return provideDao(module, appDbProvider.get());
  }
}
