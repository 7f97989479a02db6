/*
 * Fills the pref and repo fields of a CommonViewModel that has already been constructed, under
 * Dagger's MembersInjector contract. injectMembers takes one value from each held Provider per
 * call and passes it to the matching static setter, pref first and then repo. A component can call
 * the static setters with values it already holds, without building this injector.
 */
package in.pelravex.lending.enach.e.a;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.common.viewmodel.CommonViewModel;

import javax.inject.Provider;

public final class CommonViewModelMembersInjector implements MembersInjector<CommonViewModel> {
    private final Provider<LendingCorePref> prefProvider;

    private final Provider<NachRepository> repoProvider;

    public CommonViewModelMembersInjector(Provider<LendingCorePref> prefProvider,
                                          Provider<NachRepository> repoProvider) {
        this.prefProvider = prefProvider;
        this.repoProvider = repoProvider;
    }

    /**
     * Each call asks both providers again, so whether the same objects come back depends on how
     * those providers are scoped.
     */
    @Override
    public void injectMembers(CommonViewModel instance) {
        injectPref(instance, prefProvider.get());
        injectRepo(instance, repoProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.common.PelraVexEnachCommonViewModel.pref")
    public static void injectPref(CommonViewModel instance,
                                  LendingCorePref pref) {
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.common.PelraVexEnachCommonViewModel.repo")
    public static void injectRepo(CommonViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
