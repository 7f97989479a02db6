/*
 * Injects the loan repository into a UserDetailsViewModel: injectMembers takes one value from the
 * provider and hands it to the static injectRepo, which assigns it.
 */
package in.pelravex.lending.dashboard.profile.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<UserDetailsViewModel> {
  private final Provider<LoanRepository> repoProvider;

  public ProfileMembersInjector(Provider<LoanRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(UserDetailsViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.profile.viewmodel.PelraVexProfileViewModel.repo")
  public static void injectRepo(UserDetailsViewModel instance, LoanRepository repo) {
    // Stores the argument directly; a null repository is not rejected here.
    instance.repo = repo;
  }
}
