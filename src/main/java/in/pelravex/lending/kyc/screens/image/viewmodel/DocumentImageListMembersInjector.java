/*
 * Fills the repo and pref fields of an AddressProofViewModel from two providers. injectMembers
 * fetches and writes the repository first, then the preference, through static helpers that can
 * also take values directly.
 */
package in.pelravex.lending.kyc.screens.image.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class DocumentImageListMembersInjector implements MembersInjector<AddressProofViewModel> {
  @Override
  public void injectMembers(AddressProofViewModel instance) {
    // Each provider is called once per injection. A failure in the second call leaves the first
    // field already set.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public DocumentImageListMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * No null check is made, so a null preference is stored as given.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.image.viewmodel.DocumentImageListViewModel.pref")
  public static void injectPref(AddressProofViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.image.viewmodel.DocumentImageListViewModel.repo")
  public static void injectRepo(AddressProofViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
