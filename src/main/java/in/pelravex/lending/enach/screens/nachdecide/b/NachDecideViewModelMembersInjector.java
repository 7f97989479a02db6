/*
 * Fills repo and pref on an existing DecideViewModel under Dagger's MembersInjector contract. Each
 * injectMembers call reads both providers, repository first, and writes through the static
 * setters. Those setters are public, so other wiring code can inject values it has already
 * resolved.
 */
package in.pelravex.lending.enach.screens.nachdecide.b;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.screens.nachdecide.viewmodel.DecideViewModel;

import javax.inject.Provider;

public final class NachDecideViewModelMembersInjector implements MembersInjector<DecideViewModel> {
    private final Provider<NachRepository> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    /**
     * Holds providers rather than values, so nothing is resolved until injectMembers runs.
     */
    public NachDecideViewModelMembersInjector(Provider<NachRepository> repoProvider,
                                              Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(DecideViewModel instance) {
        // Repo is written before pref. If instance is null, this first setter throws
        // NullPointerException and prefProvider is never asked.
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.nachdecide.viewmodel.PelraVexEnachDecideViewModel.pref")
    public static void injectPref(DecideViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.nachdecide.viewmodel.PelraVexEnachDecideViewModel.repo")
    public static void injectRepo(DecideViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
