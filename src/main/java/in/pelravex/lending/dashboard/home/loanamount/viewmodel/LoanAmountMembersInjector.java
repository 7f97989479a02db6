/*
 * Sets a LoanAmountViewModel's repository and preferences fields. injectMembers asks each provider
 * in turn and passes the results to two public static setters, which can also be called without
 * creating an injector.
 */
package in.pelravex.lending.dashboard.home.loanamount.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class LoanAmountMembersInjector implements MembersInjector<LoanAmountViewModel> {
  private final Provider<LoanRepository> repositoryProvider;

  private final Provider<LendingCorePref> prefProvider;

  public LoanAmountMembersInjector(Provider<LoanRepository> repositoryProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(LoanAmountViewModel instance) {
    // The repository comes first. An exception from either provider stops injection at that point
    // and leaves the remaining field unset.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.loanamount.viewmodel.PelraVexLoanAmountViewModel.repo")
  public static void injectRepository(LoanAmountViewModel instance, LoanRepository repository) {
    instance.repo = repository;
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.loanamount.viewmodel.PelraVexLoanAmountViewModel.pref")
  public static void injectPref(LoanAmountViewModel instance, LendingCorePref pref) {
    // Stores the preferences exactly as passed, null included.
    instance.prefs = pref;
  }
}
