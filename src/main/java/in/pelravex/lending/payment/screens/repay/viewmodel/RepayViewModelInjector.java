/*
 * Sets the repo and pref fields of a RepayViewModel for Dagger field injection. injectMembers asks
 * each provider for a value on every call and passes it to the matching static setter. The setters
 * can also be called on their own when a caller already has both dependencies.
 */
package in.pelravex.lending.payment.screens.repay.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.payment.data.LoanRepository;

import javax.inject.Provider;

public final class RepayViewModelInjector implements MembersInjector<RepayViewModel> {
  private final Provider<LoanRepository> repoProvider;
  private final Provider<LendingCorePref> prefProvider;

  public RepayViewModelInjector(Provider<LoanRepository> repoProvider, Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(RepayViewModel instance) {
    // Values are pulled when injection happens, not when the injector is constructed, so the
    // injector can exist before any repository has been created.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModel.repo")
  public static void injectRepo(RepayViewModel instance, LoanRepository repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModel.pref")
  public static void injectPref(RepayViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }
}
