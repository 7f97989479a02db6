/*
 * Gives a ReviewViewModel its KycRepository. injectMembers asks the single provider once per call
 * and assigns the result through the static injectRepo.
 */
package in.pelravex.lending.kyc.screens.review.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class ReviewDocumentMembersInjector implements MembersInjector<ReviewViewModel> {
  @Override
  public void injectMembers(ReviewViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  public ReviewDocumentMembersInjector(Provider<KycRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The repository is stored in the field named dependencies, not repo. No null check is done, so
   * a null value is stored as given.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.review.viewmodel.PelraVexReviewDocumentViewModel.repo")
  public static void injectRepo(ReviewViewModel instance, KycRepository repo) {
    instance.dependencies = repo;
  }
}
