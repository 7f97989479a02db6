/*
 * Populates an EsignOtpViewModel with the shared preferences and the SignRepository through two
 * static setters. The overridden injectMembers leaves the instance untouched, so both static
 * methods must be called to populate the view model.
 */
package in.pelravex.lending.esign.screens.otp.a;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.esign.c.SignRepository;
import in.pelravex.lending.esign.screens.otp.viewmodel.EsignOtpViewModel;

public final class PhoneOtpViewModelInjector implements
    MembersInjector<EsignOtpViewModel> {
  @Override
  public void injectMembers(EsignOtpViewModel instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.screens.otp.viewmodel.PelraVexPhoneOtpViewModel.pref")
  public static void injectPref(EsignOtpViewModel instance, LendingCorePref pref) {
    // Writes the field directly, which needs pref to be visible here, that is, not private.
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.screens.otp.viewmodel.PelraVexPhoneOtpViewModel.repo")
  public static void injectRepo(EsignOtpViewModel instance, SignRepository repo) {
    instance.repo = repo;
  }
}
