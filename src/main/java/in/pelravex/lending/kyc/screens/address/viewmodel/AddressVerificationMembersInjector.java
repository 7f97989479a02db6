/*
 * Fills the repo and pref fields of an AddressViewModel from two providers. injectMembers resolves
 * and assigns the repository first, then the preference, through the static helpers, which can
 * also be called with values already in hand.
 */
package in.pelravex.lending.kyc.screens.address.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class AddressVerificationMembersInjector implements MembersInjector<AddressViewModel> {
  @Override
  public void injectMembers(AddressViewModel instance) {
    // Each value is fetched right before its assignment. If repoProvider throws, nothing is
    // written. If prefProvider throws, repo is already set and pref keeps its earlier value.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public AddressVerificationMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * A plain field write with no null check, so a null pref is stored as given.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.address.viewmodel.PelraVexAddressVerificationViewModel.pref")
  public static void injectPref(AddressViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.address.viewmodel.PelraVexAddressVerificationViewModel.repo")
  public static void injectRepo(AddressViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
