/*
 * Fills a BoosterDashboardViewModel's repo and prefs fields after it is constructed. injectMembers
 * draws one value from each of the two providers and routes it through a static setter. Those
 * setters assign directly, so the view model's fields must be reachable from this package.
 */
package in.pelravex.lending.dashboard.home.booster.dashboard.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class BoosterDashboardMembersInjector implements MembersInjector<BoosterDashboardViewModel> {
  private final Provider<LoanRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public BoosterDashboardMembersInjector(Provider<LoanRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(BoosterDashboardViewModel instance) {
    // Order matters only on failure: if the repository provider throws, the preferences are never
    // set.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.booster.dashboard.viewmodel.PelraVexBoosterDashboardViewModel.repo")
  public static void injectRepo(BoosterDashboardViewModel instance, LoanRepository repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.home.booster.dashboard.viewmodel.PelraVexBoosterDashboardViewModel.pref")
  public static void injectPref(BoosterDashboardViewModel instance, LendingCorePref pref) {
    // Stores the value as passed, with no null check.
    instance.prefs = pref;
  }
}
