/*
 * Fills the repo and pref fields of a ManualReviewViewModel from two providers. injectMembers
 * assigns the repository first and the preference second, each through a static helper that can be
 * called with a value in hand.
 */
package in.pelravex.lending.kyc.screens.manualreview.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class ManualReviewMembersInjector implements MembersInjector<ManualReviewViewModel> {
  @Override
  public void injectMembers(ManualReviewViewModel instance) {
    // If repoProvider throws, neither field is touched. A throw from prefProvider leaves repo set.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  /**
   * Only the providers are kept here. Lookups happen later, inside injectMembers.
   */
  public ManualReviewMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.manualreview.viewmodel.PelraVexManualReviewViewModel.pref")
  public static void injectPref(ManualReviewViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.manualreview.viewmodel.PelraVexManualReviewViewModel.repo")
  public static void injectRepo(ManualReviewViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
