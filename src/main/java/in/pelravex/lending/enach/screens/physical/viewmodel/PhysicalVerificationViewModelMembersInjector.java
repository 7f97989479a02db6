/*
 * Injects repo and pref into an existing EnachViewModel from this package for Dagger.
 * injectMembers resolves both providers on every call, repo first. Each value is written through a
 * static setter, which a component can also call with values it already has.
 */
package in.pelravex.lending.enach.screens.physical.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;

import javax.inject.Provider;

public final class PhysicalVerificationViewModelMembersInjector implements MembersInjector<EnachViewModel> {
    private final Provider<NachRepository> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    public PhysicalVerificationViewModelMembersInjector(Provider<NachRepository> repoProvider,
                                                        Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * If repoProvider.get() throws, pref is left untouched, because it is fetched and written only
     * afterwards.
     */
    @Override
    public void injectMembers(EnachViewModel instance) {
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.physical.viewmodel.PelraVexPhysicalVerificationViewModel.pref")
    public static void injectPref(EnachViewModel instance,
                                  LendingCorePref pref) {
        // Direct assignment with no check, so a null pref simply ends up in the field.
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.physical.viewmodel.PelraVexPhysicalVerificationViewModel.repo")
    public static void injectRepo(EnachViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
