/*
 * Gives a HomeViewModel its loan repository and core preferences. injectMembers fetches each from
 * its provider and delegates to a static setter, so the setters hold the only field writes and can
 * be reused without building an injector.
 */
package in.pelravex.lending.dashboard.home.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class HomeMembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<LoanRepository> repositoryProvider;

  private final Provider<LendingCorePref> prefProvider;

  public HomeMembersInjector(Provider<LoanRepository> repositoryProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // If the repository provider throws, the preferences field is left untouched.
    injectRepository(instance, repositoryProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.viewmodel.PelraVexHomeViewModel.repo")
  public static void injectRepository(HomeViewModel instance, LoanRepository repository) {
    instance.repo = repository;
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.viewmodel.PelraVexHomeViewModel.pref")
  public static void injectPref(HomeViewModel instance, LendingCorePref pref) {
    // Writes the value as given, without checking for null.
    instance.pref = pref;
  }
}
