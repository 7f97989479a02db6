/*
 * Fills a BankConnectViewModel with a BankConnectRemoteSource and a LendingCorePref, each taken
 * from its own Provider. injectMembers reads one value from each provider and passes it to the
 * public static setters, which can also be called directly by code that already holds both values.
 */
package in.pelravex.bankconnectmodule.screens.web.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;
import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class WebMembersInjector implements MembersInjector<BankConnectViewModel> {
    private final Provider<BankConnectRemoteSource> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    public WebMembersInjector(Provider<BankConnectRemoteSource> repoProvider,
            Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(BankConnectViewModel instance) {
        // Each injection calls get on both providers again, repository first and then preferences.
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.web.viewmodel.PelraVexConnectWebViewModel.repo")
    public static void injectRepo(BankConnectViewModel instance, BankConnectRemoteSource repo) {
        instance.repo = repo;
    }

    @InjectedFieldSignature("in.pelravex.bankconnectmodule.screens.web.viewmodel.PelraVexConnectWebViewModel.pref")
    public static void injectPref(BankConnectViewModel instance, LendingCorePref pref) {
        // The preferences are stored in the field named prefs.
        instance.prefs = pref;
    }
}
