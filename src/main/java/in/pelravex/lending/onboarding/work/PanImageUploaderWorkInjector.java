/*
 * Hands an OnboardingRepository to a PelraVexPanImageUploaderWork through a static setter.
 * injectMembers on an instance of this class leaves the object unchanged.
 */
package in.pelravex.lending.onboarding.work;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.data.OnboardingRepository;

public final class PanImageUploaderWorkInjector implements MembersInjector<PelraVexPanImageUploaderWork> {
  @Override
  public void injectMembers(PelraVexPanImageUploaderWork instance) {
    // Members are injected through the static method below.
  }

  @InjectedFieldSignature("in.pelravex.lending.onboarding.work.PelraVexPanImageUploaderWork.repo")
  public static void injectRepo(PelraVexPanImageUploaderWork instance, OnboardingRepository repo) {
    // Replaces any earlier repository, with no null check.
    instance.repo = repo;
  }
}
