/*
 * Sets the OnboardingRepository on a MediaReviewViewModel through one static method. Calling
 * injectMembers on an instance of this class changes nothing.
 */
package in.pelravex.lending.onboarding.screens.review.c;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.screens.review.viewmodel.MediaReviewViewModel;

import in.pelravex.lending.onboarding.data.OnboardingRepository;

public final class ReviewPanMembersInjector implements MembersInjector<MediaReviewViewModel> {
  @Override
  public void injectMembers(MediaReviewViewModel instance) {
    // Members are injected through the static method below.
  }

  @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.review.viewmodel.PelraVexReviewPanViewModel.repo")
  public static void injectRepo(MediaReviewViewModel instance, OnboardingRepository repo) {
    // Whatever is passed, null included, replaces the view model's current repo.
    instance.repo = repo;
  }
}
