/*
 * Dagger members injector for AddressVerificationViewModel. injectMembers pulls one
 * PreLoanRepository and one LendingCorePref from the providers given at construction. It hands
 * them to the static setters, which write the view model's repo and pref fields. The static
 * setters can also be called directly with ready-made values, skipping the providers.
 */
package in.pelravex.lending.preloan.screens.address.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.preloan.data.PreLoanRepository;

import javax.inject.Provider;

/**
 * Sets the repository and pref fields of an AddressVerificationViewModel by direct assignment, so those fields
 * must stay visible from this package.
 */
public final class AddressVerificationInjector implements MembersInjector<AddressVerificationViewModel> {
  private final Provider<PreLoanRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public AddressVerificationInjector(Provider<PreLoanRepository> repoProvider, Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(AddressVerificationViewModel instance) {
    // Each call asks the providers afresh, so whether instances are shared depends on how those
    // providers were built; repo is set before pref.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }
  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.address.viewmodel.PelraVexAddressVerificationViewModel.repo")
  public static void injectRepo(AddressVerificationViewModel instance, PreLoanRepository repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.address.viewmodel.PelraVexAddressVerificationViewModel.pref")
  public static void injectPref(AddressVerificationViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }
}
