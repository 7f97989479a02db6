package in.pelravex.lending.kyc.screens.addressproof.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

/**
 * Fills the repo and pref fields of an AddressProofDocumentViewModel from two providers.
 * injectMembers fetches and assigns the repository before the preference. The static helpers
 * perform the actual field writes and can be used on their own.
 */
public final class CommonEkycMembersInjector implements MembersInjector<AddressProofDocumentViewModel> {
  @Override
  public void injectMembers(AddressProofDocumentViewModel instance) {
    // Each provider is asked once per injectMembers call. A failure in prefProvider leaves repo
    // set and pref unchanged.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public CommonEkycMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * No null check is made: whatever pref is passed, including null, lands in the field.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.addressproof.viewmodel.CommonEkycViewModel.pref")
  public static void injectPref(AddressProofDocumentViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.addressproof.viewmodel.CommonEkycViewModel.repo")
  public static void injectRepo(AddressProofDocumentViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
