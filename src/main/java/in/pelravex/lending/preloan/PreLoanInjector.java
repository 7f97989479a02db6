/*
 * Writes a PreLoanRepository and the shared LendingCorePref into a PreLoanViewModel as a Dagger
 * MembersInjector. injectMembers reads both providers on each call, repository first.
 * PreLoanComponentImpl does not use injectMembers: it calls the two static setters directly, with
 * its double-checked repository and the preferences taken straight from CoreComponent.
 */
package in.pelravex.lending.preloan;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.preloan.data.PreLoanRepository;

import javax.inject.Provider;

public final class PreLoanInjector implements MembersInjector<PreLoanViewModel> {
  private final Provider<PreLoanRepository> repoProvider;
  private final Provider<LendingCorePref> prefProvider;

  public PreLoanInjector(Provider<PreLoanRepository> repoProvider, Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(PreLoanViewModel instance) {
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.preloan.PelraVexPreLoanViewModel.repo")
  public static void injectRepo(PreLoanViewModel instance, PreLoanRepository repo) {
    // Writes directly to the view model's repo field, so that field cannot be private.
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.preloan.PelraVexPreLoanViewModel.pref")
  public static void injectPref(PreLoanViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }
}
