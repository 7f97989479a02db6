/*
 * Fills a BankDetailsViewModel with a BankPennyRepository and a LendingCorePref, each taken from
 * its own Provider. injectMembers reads one value per provider and passes it to the public static
 * setters. DaggerBankPennyDropComponent calls those setters directly with its own memoized
 * repository and checked preferences instead of building this injector.
 */
package in.pelravex.bankpennydrop.screens.bankdetails.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.bankpennydrop.a.BankPennyRepository;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class BankDetailsMembersInjector implements MembersInjector<BankDetailsViewModel> {
  private final Provider<BankPennyRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public BankDetailsMembersInjector(Provider<BankPennyRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(BankDetailsViewModel instance) {
    // Both providers are queried on each call, repository before preferences, and a null from
    // either is stored without any check.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.bankpennydrop.screens.bankdetails.viewmodel.PelraVexBankAccountDetailsViewModel.repo")
  public static void injectRepo(BankDetailsViewModel instance, BankPennyRepository repo) {
    instance.repo = repo;
  }

    @InjectedFieldSignature("in.pelravex.bankpennydrop.screens.bankdetails.viewmodel.PelraVexBankAccountDetailsViewModel.pref")
    public static void injectPref(BankDetailsViewModel instance, LendingCorePref pref) {
      instance.pref = pref;
    }
}
