/*
 * Sets two fields on a CurrentModuleInfoViewModel, a BankConnectRemoteSource and a
 * LendingCorePref, each taken from its own Provider. injectMembers reads one value from each
 * provider and hands it to the matching static setter. The setters are public, so a component that
 * already holds the values can call them directly and skip the providers.
 */
package in.pelravex.bankconnectmodule.screens.feedback.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class FeedbackMembersInjector implements MembersInjector<CurrentModuleInfoViewModel> {
  private final Provider<BankConnectRemoteSource> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public FeedbackMembersInjector(Provider<BankConnectRemoteSource> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(CurrentModuleInfoViewModel instance) {
    // get is called on each provider every time injectMembers runs, so whether instances are
    // shared depends on the providers given to the constructor. The repo is written before the
    // pref, and a null from either provider is stored as is.
    injectRepo(instance, repoProvider.get());
      injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.feedback.viewmodel.PelraVexBankConnectFeedbackViewModel.repo")
  public static void injectRepo(CurrentModuleInfoViewModel instance, BankConnectRemoteSource repo) {
    instance.repo = repo;
  }

    @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.feedback.viewmodel.PelraVexBankConnectFeedbackViewModel.pref")
    public static void injectPref(CurrentModuleInfoViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }
}
