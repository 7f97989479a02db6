/*
 * Sets repo and pref on a constructed NachViewModel for Dagger. injectMembers pulls one value from
 * each provider per call, repo before pref, and passes them to the static setters. Those setters
 * write the fields directly and can be reused by a component that already holds the values.
 */
package in.pelravex.lending.enach.screens.nach.b;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.screens.nach.viewmodel.NachViewModel;

import javax.inject.Provider;

public final class NachViewModelMembersInjector implements MembersInjector<NachViewModel> {
    private final Provider<NachRepository> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    public NachViewModelMembersInjector(Provider<NachRepository> repoProvider,
                                        Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Calling this twice on the same view model replaces both fields with whatever the providers
     * return the second time.
     */
    @Override
    public void injectMembers(NachViewModel instance) {
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.nach.viewmodel.NachViewModel.pref")
    public static void injectPref(NachViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.nach.viewmodel.NachViewModel.repo")
    public static void injectRepo(NachViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
