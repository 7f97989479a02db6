/*
 * Holds static setters that write the repo and pref fields of a LoanDetailsViewModel in place;
 * DaggerLoanComponent calls both for each view model it injects, repo first, and either can also
 * be called alone with a ready object.
 */
package in.pelravex.lending.loan.screens.details.d;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.loan.data.LoanRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableLoanViewModelMembersInjector {
  @InjectedFieldSignature("in.pelravex.lending.loan.screens.details.viewmodels.PelraVexAvailableLoanViewModel.pref")
  public static void injectPref(LoanDetailsViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.loan.screens.details.viewmodels.PelraVexAvailableLoanViewModel.repo")
  public static void injectRepo(LoanDetailsViewModel instance, LoanRepository repo) {
    instance.repo = repo;
  }
}
