/*
 * Produces a PaymentDao by taking an AppDb from its provider and passing it to
 * PaymentModule.providePaymentDao. Each get() repeats this, so caching depends on the DoubleCheck
 * wrapper around this factory and around the AppDb provider.
 */
package in.pelravex.lending.payment.c;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.payment.b.PaymentDao;

import javax.inject.Provider;

public final class DaoFactory implements Factory<PaymentDao> {
  private final PaymentModule module;

  private final Provider<AppDb> dbProvider;

  public DaoFactory(PaymentModule module, Provider<AppDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentDao get() {
    // The database provider is read on each call, and here it is a cached DoubleCheck.
    return proxyProvideDao(module, dbProvider.get());
  }

  public static DaoFactory create(PaymentModule module, Provider<AppDb> dbProvider) {
    return new DaoFactory(module, dbProvider);
  }

  public static PaymentDao proxyProvideDao(PaymentModule instance, AppDb db) {
    // A null DAO from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePaymentDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
