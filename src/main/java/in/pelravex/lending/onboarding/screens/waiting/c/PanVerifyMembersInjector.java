/*
 * Places an OnboardingRepository onto a WaitingViewModel through one static method. The instance
 * method injectMembers does nothing to the object it receives.
 */
package in.pelravex.lending.onboarding.screens.waiting.c;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.screens.waiting.viewmodel.WaitingViewModel;

import in.pelravex.lending.onboarding.data.OnboardingRepository;

public final class PanVerifyMembersInjector implements MembersInjector<WaitingViewModel> {
  @Override
  public void injectMembers(WaitingViewModel instance) {
    // Members are injected through the static method below.
  }

  @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.waiting.viewmodel.PelraVexPanVerifyViewModel.repo")
  public static void injectRepo(WaitingViewModel instance, OnboardingRepository repo) {
    // Overwrites the field directly, with no null check, so the last call wins.
    instance.repo = repo;
  }
}
