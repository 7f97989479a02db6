/*
 * Fills the repo and pref fields of an AddressVerificationViewModel from two providers.
 * injectMembers resolves and writes the repository before the preference, using static helpers
 * that also work without an injector instance.
 */
package in.pelravex.lending.kyc.screens.propertytype.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class PropertyTypeMembersInjector implements MembersInjector<AddressVerificationViewModel> {
  @Override
  public void injectMembers(AddressVerificationViewModel instance) {
    // Values are fetched in sequence. If the preference lookup throws, repo has already been
    // assigned while pref keeps its previous content.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public PropertyTypeMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.propertytype.viewmodel.PelraVexPropertyTypeViewModel.pref")
  public static void injectPref(AddressVerificationViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  /**
   * The field is written directly with no null check.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.propertytype.viewmodel.PelraVexPropertyTypeViewModel.repo")
  public static void injectRepo(AddressVerificationViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
