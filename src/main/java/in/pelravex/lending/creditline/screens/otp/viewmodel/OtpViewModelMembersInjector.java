/*
 * Sets the two injected fields of an OtpVerificationViewModel, the preference store and the
 * credit-line repository, by direct assignment. Callers must use injectPref and injectRepo,
 * because injectMembers only throws. The two calls write separate fields, so they may run in
 * either order.
 */
package in.pelravex.lending.creditline.screens.otp.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.creditline.data.CreditLineRepository;

public final class OtpViewModelMembersInjector implements MembersInjector<OtpVerificationViewModel> {
  @Override
  public void injectMembers(OtpVerificationViewModel instance) {
    // No providers are held here; members are set through the static methods.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.otp.viewmodel.PelraVexOtpVerificationViewModel.pref")
  public static void injectPref(OtpVerificationViewModel instance, LendingCorePref pref) {
    // This is a bare assignment with no null check, so a null pref is stored as given.
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.otp.viewmodel.PelraVexOtpVerificationViewModel.repo")
  public static void injectRepo(OtpVerificationViewModel instance, CreditLineRepository repo) {
    // The repository is assigned in the same way, and it also replaces any value the field already
    // held.
    instance.repo = repo;
  }
}
