/*
 * Fills a WarningViewModel with a BankConnectRemoteSource and a LendingCorePref, each taken from
 * its own Provider. injectMembers fetches one value per provider and routes each through a public
 * static setter, which callers holding ready values can also use directly.
 */
package in.pelravex.bankconnectmodule.screens.warning.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class WarningMembersInjector implements MembersInjector<WarningViewModel> {
  private final Provider<BankConnectRemoteSource> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public WarningMembersInjector(Provider<BankConnectRemoteSource> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(WarningViewModel instance) {
    // Both providers are queried on every call, repository first and then preferences.
    injectRepo(instance, repoProvider.get());
      injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.warning.viewmodel.PelraVexBankConnectWarningViewModel.repo")
  public static void injectRepo(WarningViewModel instance, BankConnectRemoteSource repo) {
    // The value is stored in the view model's field named repository, not repo.
    instance.repository = repo;
  }

    @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.warning.viewmodel.PelraVexBankConnectWarningViewModel.pref")
    public static void injectPref(WarningViewModel instance, LendingCorePref pref) {
        // The preferences go into the field named prefs.
        instance.prefs = pref;
    }
}
