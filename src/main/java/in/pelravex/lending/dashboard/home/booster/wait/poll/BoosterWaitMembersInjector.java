/*
 * Gives a BoosterWaitViewModel its loan repository: injectMembers takes one value from the
 * provider and passes it to the static injectRepo, which writes the field.
 */
package in.pelravex.lending.dashboard.home.booster.wait.poll;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class BoosterWaitMembersInjector implements MembersInjector<BoosterWaitViewModel> {
  private final Provider<LoanRepository> repoProvider;

  public BoosterWaitMembersInjector(Provider<LoanRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(BoosterWaitViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.booster.wait.viewmodel.PelraVexBoosterWaitViewModel.repo")
  public static void injectRepo(BoosterWaitViewModel instance, LoanRepository repo) {
    // Assigns the argument unchanged, so a null repository is stored as null.
    instance.repo = repo;
  }
}
