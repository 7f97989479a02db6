/*
 * Builds a LoanRepository by reading preferences, the payment API and the DAO from their providers
 * and passing all three to PaymentModule.provideLoanRepository. This class holds no instance of
 * its own, so whether those inputs are shared or fresh depends on how each provider was wrapped
 * before being handed in.
 */
package in.pelravex.lending.payment.c;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.payment.data.LoanRepository;
import in.pelravex.lending.payment.b.PaymentApi;
import in.pelravex.lending.payment.b.PaymentDao;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<LoanRepository> {
  private final PaymentModule module;

  private final Provider<LendingCorePref> prefProvider;

  private final Provider<PaymentApi> apiProvider;

  private final Provider<PaymentDao> daoProvider;

  public RepositoryFactory(PaymentModule module, Provider<LendingCorePref> prefProvider,
      Provider<PaymentApi> apiProvider, Provider<PaymentDao> daoProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LoanRepository get() {
    // Providers are read in argument order: pref, then api, then dao. An exception from one stops
    // the later ones from being asked.
    return proxyProvideRepository(module, prefProvider.get(), apiProvider.get(), daoProvider.get());
  }

  public static RepositoryFactory create(PaymentModule module,
      Provider<LendingCorePref> prefProvider, Provider<PaymentApi> apiProvider,
      Provider<PaymentDao> daoProvider) {
    return new RepositoryFactory(module, prefProvider, apiProvider, daoProvider);
  }

  public static LoanRepository proxyProvideRepository(PaymentModule instance, LendingCorePref pref,
      PaymentApi api, PaymentDao dao) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoanRepository(pref, api, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
