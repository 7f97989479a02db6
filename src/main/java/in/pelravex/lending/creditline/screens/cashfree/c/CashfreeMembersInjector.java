/*
 * Sets the repository and preference fields of the view model, either through injectMembers using
 * the two held providers or through the static setters, which the component calls directly with
 * its own values.
 */
package in.pelravex.lending.creditline.screens.cashfree.c;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.creditline.screens.cashfree.viewmodel.CashfreeViewModel;
import in.pelravex.lending.creditline.data.CreditLineRepository;

import javax.inject.Provider;

public final class CashfreeMembersInjector implements MembersInjector<CashfreeViewModel> {
  private final Provider<CreditLineRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public CashfreeMembersInjector(Provider<CreditLineRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(CashfreeViewModel instance) {
    // The repository is set before the preferences; each provider is asked on every call, so the
    // providers decide whether instances are shared.
    CashfreeMembersInjector.injectRepo(instance, repoProvider.get());
    CashfreeMembersInjector.injectPref(instance, prefProvider.get());
  }

  /**
   * Writes the field directly with no null check, and because this class lives in another package,
   * the target field must be public.
   */
  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.cashfree.viewmodel.PelraVexCashfreePaymentViewModel.pref")
  public static void injectPref(CashfreeViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.cashfree.viewmodel.PelraVexCashfreePaymentViewModel.repo")
  public static void injectRepo(CashfreeViewModel instance, CreditLineRepository repo) {
    instance.repo = repo;
  }
}
