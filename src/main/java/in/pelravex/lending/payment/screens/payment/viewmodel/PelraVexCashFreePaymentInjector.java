/*
 * Fills the repository and preferences fields of a PaymentWebViewModel after construction, as a
 * Dagger MembersInjector. injectMembers takes one value from each provider at call time and passes
 * it to the matching static setter. Callers that already hold the values can use the setters
 * directly.
 */
package in.pelravex.lending.payment.screens.payment.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.payment.data.LoanRepository;

import javax.inject.Provider;

public final class PelraVexCashFreePaymentInjector implements MembersInjector<PaymentWebViewModel> {
  private final Provider<LoanRepository> repoProvider;
  private final Provider<LendingCorePref> prefProvider;

  public PelraVexCashFreePaymentInjector(Provider<LoanRepository> repoProvider, Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(PaymentWebViewModel instance) {
    // The repository is resolved and set before the preferences. Each get() runs on every
    // injection, so whether two view models share an instance depends on how the providers were
    // scoped.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.payment.screens.payment.viewmodel.PelraVexCashFreePaymentViewModel.repo")
  public static void injectRepo(PaymentWebViewModel instance, LoanRepository repo) {
    // The assignment targets the field named repository, so the view model must expose it at
    // package level or wider for this line to compile.
    instance.repository = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.payment.screens.payment.viewmodel.PelraVexCashFreePaymentViewModel.pref")
  public static void injectPref(PaymentWebViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }
}
