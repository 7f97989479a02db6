/*
 * Assigns the preference store and the credit-line repository fields of a PaymentViewModel, with
 * one static method for each field. injectMembers only throws, so a component must call both
 * static setters itself. Each setter is a bare assignment with no null check, and neither one
 * depends on the other running first.
 */
package in.pelravex.lending.creditline.screens.payment.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.creditline.data.CreditLineRepository;

public final class PaymentViewModelMembersInjector implements MembersInjector<PaymentViewModel> {
  @Override
  public void injectMembers(PaymentViewModel instance) {
    // No providers are held here; members are set through the static methods.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.payment.viewmodel.PelraVexCreditLinePaymentViewModel.pref")
  public static void injectPref(PaymentViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.payment.viewmodel.PelraVexCreditLinePaymentViewModel.repo")
  public static void injectRepo(PaymentViewModel instance, CreditLineRepository repo) {
    instance.repo = repo;
  }
}
