package in.pelravex.lending.dashboard.home.booster.wait.poll;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.dashboard.data.LoanRepository2;

import javax.inject.Provider;

/**
 * Sets only the repo field of a BoosterWaitViewModel. The provider is asked on every injectMembers
 * call, so its scoping decides sharing.
 */
public final class BoosterWaitMembersInjector implements MembersInjector<BoosterWaitViewModel> {
  private final Provider<LoanRepository2> repoProvider;

  public BoosterWaitMembersInjector(Provider<LoanRepository2> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(BoosterWaitViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.booster.wait.viewmodel.PelraVexBoosterWaitViewModel.repo")
  public static void injectRepo(BoosterWaitViewModel instance, LoanRepository2 repo) {
    instance.repo = repo;
  }
}
