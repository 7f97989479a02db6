/*
 * Injects a LoanOfferViewModel's single dependency: each injectMembers call takes a repository
 * from the provider and assigns it through the static injectRepository, which also works without
 * an injector instance.
 */
package in.pelravex.lending.dashboard.home.loansheet.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class LoanOfferMembersInjector implements MembersInjector<LoanOfferViewModel> {
  private final Provider<LoanRepository> repositoryProvider;

  public LoanOfferMembersInjector(Provider<LoanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(LoanOfferViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.loansheet.viewmodel.PelraVexLoanOfferViewModel.repo")
  public static void injectRepository(LoanOfferViewModel instance, LoanRepository repository) {
    // The assignment is unconditional, so null is stored as is.
    instance.repo = repository;
  }
}
