/*
 * Assigns an OnboardingRepository and a LendingCorePref onto a PhoneOtpViewModel through two
 * static setters that a caller invokes one after the other. The instance method injectMembers
 * leaves the object untouched.
 */
package in.pelravex.lending.onboarding.screens.phoneotp.d;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

public final class PhoneOtpMembersInjector implements MembersInjector<PhoneOtpViewModel> {
  @Override
  public void injectMembers(PhoneOtpViewModel instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.phoneotp.viewmodel.PelraVexPhoneOtpViewModel.repo")
  public static void injectRepo(PhoneOtpViewModel instance, OnboardingRepository repo) {
    // Overwrites any earlier repository without checking for null. The field is reached directly,
    // so it must stay visible to this package.
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.phoneotp.viewmodel.PelraVexPhoneOtpViewModel.pref")
  public static void injectPref(PhoneOtpViewModel instance, LendingCorePref pref) {
    // The pref argument is stored in the field named prefs.
    instance.prefs = pref;
  }
}
