package in.pelravex.lending.preloan.screens.address.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.preloan.data.PreLoanRepository;

/**
 * Sets the repository and pref fields of an AddressViewModel by direct assignment, so those fields
 * must stay visible from this package.
 */
public final class AddressVerificationInjector implements MembersInjector<AddressViewModel> {
  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.address.viewmodel.PelraVexAddressVerificationViewModel.repo")
  public static void injectRepo(AddressViewModel instance, PreLoanRepository repo) {
    // Stores the argument as given; nothing here checks it for null.
    instance.repository = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.address.viewmodel.PelraVexAddressVerificationViewModel.pref")
  public static void injectPref(AddressViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }
}
