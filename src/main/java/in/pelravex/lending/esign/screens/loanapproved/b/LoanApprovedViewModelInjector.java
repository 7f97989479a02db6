/*
 * Fills the pref and repo fields of a LoanApprovedViewModel for Dagger members injection, one
 * static method per field. injectMembers sets nothing, so a caller has to invoke both static
 * methods to fully populate the view model.
 */
package in.pelravex.lending.esign.screens.loanapproved.b;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.esign.c.SignRepository;

public final class LoanApprovedViewModelInjector implements
    MembersInjector<LoanApprovedViewModel> {
  @Override
  public void injectMembers(LoanApprovedViewModel instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.screens.loanapproved.viewmodel.PelraVexLoanApprovedViewModel.pref")
  public static void injectPref(LoanApprovedViewModel instance, LendingCorePref pref) {
    // A direct assignment, so the field must not be private in LoanApprovedViewModel.
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.screens.loanapproved.viewmodel.PelraVexLoanApprovedViewModel.repo")
  public static void injectRepo(LoanApprovedViewModel instance, SignRepository repo) {
    instance.repo = repo;
  }
}
