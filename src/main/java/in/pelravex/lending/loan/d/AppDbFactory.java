/*
 * Supplies the AppDb by passing a Context from its provider to LoanModule.provideDatabase. The
 * component uses the instance method get, while provideAppDb and create are static entry points
 * for callers that already hold a module and a context or its provider.
 */
package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppDbFactory implements Factory<AppDb> {
  private final LoanModule module;

  private final Provider<Context> contextProvider;

  public AppDbFactory(LoanModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDb get() {
    return provideAppDb(module, contextProvider.get());
  }

  public static AppDb provideAppDb(LoanModule instance, Context context) {
    // A null database from the module fails here with a NullPointerException carrying this
    // message, rather than later at first use.
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDbFactory create(LoanModule module, Provider<Context> contextProvider) {
    return new AppDbFactory(module, contextProvider);
  }
}
