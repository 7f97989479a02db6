/*
 * Supplies a LoanDetailsViewModel with its loan repository by pulling one value from the stored
 * provider on each injectMembers call and writing it through injectRepo.
 */
package in.pelravex.lending.dashboard.home.bottomsheet.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class LoanDetailsMembersInjector implements MembersInjector<LoanDetailsViewModel> {
  private final Provider<LoanRepository> repoProvider;

  public LoanDetailsMembersInjector(Provider<LoanRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(LoanDetailsViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.bottomsheet.viewmodel.PelraVexLoanDetailsViewModel.repo")
  public static void injectRepo(LoanDetailsViewModel instance, LoanRepository repo) {
    // No null check is made here, so whatever the caller passes becomes the field value.
    instance.repo = repo;
  }
}
