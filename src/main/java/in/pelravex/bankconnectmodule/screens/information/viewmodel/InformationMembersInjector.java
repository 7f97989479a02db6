/*
 * Fills the repo and pref fields of a BankConnectInformationViewModel with values taken from two
 * Providers. injectMembers asks each provider for one value and passes it to the matching public
 * static setter. A caller that already holds a repository and preferences can call those setters
 * itself without building this injector.
 */
package in.pelravex.bankconnectmodule.screens.information.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class InformationMembersInjector implements MembersInjector<BankConnectInformationViewModel> {
  private final Provider<BankConnectRemoteSource> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public InformationMembersInjector(Provider<BankConnectRemoteSource> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(BankConnectInformationViewModel instance) {
    // Each call pulls fresh values from both providers, repo first and then pref. No null check is
    // made, so a provider that yields null leaves the field null.
    injectRepo(instance, repoProvider.get());
      injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.information.viewmodel.PelraVexBankConnectInformationViewModel.repo")
  public static void injectRepo(BankConnectInformationViewModel instance, BankConnectRemoteSource repo) {
    instance.repo = repo;
  }

    @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.information.viewmodel.PelraVexBankConnectInformationViewModel.pref")
    public static void injectPref(BankConnectInformationViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }
}
