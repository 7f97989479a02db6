/*
 * Fills a PollViewModel with a BankConnectRemoteSource and a LendingCorePref, each taken from its
 * own Provider. injectMembers reads one value from each provider per call and passes it to the
 * public static setters, which can also be called directly with ready values.
 */
package in.pelravex.bankconnectmodule.screens.waiting.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class WaitingMembersInjector implements MembersInjector<PollViewModel> {
    private final Provider<BankConnectRemoteSource> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    public WaitingMembersInjector(Provider<BankConnectRemoteSource> repoProvider,
            Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(PollViewModel instance) {
        // The repository is assigned before the preferences, and both providers are queried on
        // every call.
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.waiting.viewmodel.PelraVexBankConnectPollViewModel.repo")
    public static void injectRepo(PollViewModel instance, BankConnectRemoteSource repo) {
        instance.repo = repo;
    }

    @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.waiting.viewmodel.PelraVexBankConnectPollViewModel.pref")
    public static void injectPref(PollViewModel instance, LendingCorePref pref) {
        // The preferences go into the view model's field named prefs, not a field named pref.
        instance.prefs = pref;
    }
}
