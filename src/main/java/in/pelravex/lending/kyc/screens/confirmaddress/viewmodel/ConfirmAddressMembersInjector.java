package in.pelravex.lending.kyc.screens.confirmaddress.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

/**
 * Fills the repo and pref fields of a ConfirmAddressViewModel from two providers. injectMembers
 * resolves the repository first, then the preference, and writes each through a static helper that
 * can also be called with a ready value.
 */
public final class ConfirmAddressMembersInjector implements MembersInjector<ConfirmAddressViewModel> {
  @Override
  public void injectMembers(ConfirmAddressViewModel instance) {
    // Values are fetched one at a time. A throw from prefProvider happens after repo is already
    // assigned.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  /**
   * The constructor only keeps the providers. No value is resolved until injectMembers runs.
   */
  public ConfirmAddressMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.confirmaddress.viewmodel.PelraVexConfirmAddressViewModel.pref")
  public static void injectPref(ConfirmAddressViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  /**
   * A direct field assignment with no null check.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.confirmaddress.viewmodel.PelraVexConfirmAddressViewModel.repo")
  public static void injectRepo(ConfirmAddressViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
