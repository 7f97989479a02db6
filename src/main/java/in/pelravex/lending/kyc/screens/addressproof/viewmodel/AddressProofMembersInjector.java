/*
 * Fills the pref and repo fields of an AddressProofLocationViewModel from two providers.
 * injectMembers sets the preference first and the repository second, using static helpers that can
 * also be called directly with ready values.
 */
package in.pelravex.lending.kyc.screens.addressproof.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class AddressProofMembersInjector implements MembersInjector<AddressProofLocationViewModel> {
  @Override
  public void injectMembers(AddressProofLocationViewModel instance) {
    // The order is pref then repo. If repoProvider throws, pref is already assigned while repo
    // keeps whatever it held before.
    injectPref(instance, prefProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  private final Provider<LendingCorePref> prefProvider;

  private final Provider<KycRepository> repoProvider;

  /**
   * Storing the providers triggers no lookups. Values are fetched only when injectMembers runs.
   */
  public AddressProofMembersInjector(Provider<LendingCorePref> prefProvider,
      Provider<KycRepository> repoProvider) {
    this.prefProvider = prefProvider;
    this.repoProvider = repoProvider;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.addressproof.viewmodel.PelraVexAddressProofViewModel.pref")
  public static void injectPref(AddressProofLocationViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  /**
   * Writes the repository straight into the field without checking it, so null is accepted.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.addressproof.viewmodel.PelraVexAddressProofViewModel.repo")
  public static void injectRepo(AddressProofLocationViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
