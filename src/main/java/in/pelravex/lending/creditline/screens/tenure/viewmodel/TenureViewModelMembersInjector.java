/*
 * Fills a TenureViewModel's pref and repo fields through two static setters that assign the given
 * objects directly. Calling injectMembers throws UnsupportedOperationException, so these setters
 * are the only working route. They accept null and may run in any order.
 */
package in.pelravex.lending.creditline.screens.tenure.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.creditline.data.CreditLineRepository;

public final class TenureViewModelMembersInjector implements MembersInjector<TenureViewModel> {
  @Override
  public void injectMembers(TenureViewModel instance) {
    // No providers are held here; members are set through the static methods.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.tenure.viewmodel.PelraVexCreditLineTenureViewModel.pref")
  public static void injectPref(TenureViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.tenure.viewmodel.PelraVexCreditLineTenureViewModel.repo")
  public static void injectRepo(TenureViewModel instance, CreditLineRepository repo) {
    // A second call replaces the earlier repository, because nothing here guards against injecting
    // twice.
    instance.repo = repo;
  }
}
