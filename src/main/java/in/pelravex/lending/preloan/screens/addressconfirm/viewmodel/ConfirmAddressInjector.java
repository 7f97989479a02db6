/*
 * Fills the repo and pref fields of an AddressConfirmViewModel for Dagger. injectMembers takes one
 * value from each stored provider and passes it to a static setter that assigns the field
 * directly, so those fields must be reachable from this package.
 */
package in.pelravex.lending.preloan.screens.addressconfirm.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.preloan.data.PreLoanRepository;

import javax.inject.Provider;

public final class ConfirmAddressInjector implements MembersInjector<AddressConfirmViewModel> {
  private final Provider<PreLoanRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public ConfirmAddressInjector(Provider<PreLoanRepository> repoProvider, Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(AddressConfirmViewModel instance) {
    // A provider that throws here leaves the view model partly filled: repo may already be set
    // while pref is not.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }
  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.addressconfirm.viewmodel.PelraVexConfirmAddressViewModel.repo")
  public static void injectRepo(AddressConfirmViewModel instance, PreLoanRepository repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.addressconfirm.viewmodel.PelraVexConfirmAddressViewModel.pref")
  public static void injectPref(AddressConfirmViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }
}
