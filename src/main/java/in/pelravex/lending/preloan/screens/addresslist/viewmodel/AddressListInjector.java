/*
 * Dagger member injection for AddressListViewModel. The providers held from construction each
 * yield one value per injectMembers call, and the static setters store those values straight into
 * the view model.
 */
package in.pelravex.lending.preloan.screens.addresslist.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.preloan.data.PreLoanRepository;

import javax.inject.Provider;

public final class AddressListInjector implements MembersInjector<AddressListViewModel> {
  private final Provider<PreLoanRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public AddressListInjector(Provider<PreLoanRepository> repoProvider, Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(AddressListViewModel instance) {
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }
  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.addresslist.viewmodel.PelraVexAddressListViewModel.repo")
  public static void injectRepo(AddressListViewModel instance, PreLoanRepository repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.preloan.screens.addresslist.viewmodel.PelraVexAddressListViewModel.pref")
  public static void injectPref(AddressListViewModel instance, LendingCorePref pref) {
    // The pref value lands in the view model's prefs field, not a field named pref, so renaming
    // prefs there means changing this assignment too.
    instance.prefs = pref;
  }
}
