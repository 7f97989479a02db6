/*
 * Populates repo and prefs on an existing CompleteViewModel for Dagger. injectMembers draws one
 * value from each provider per call and writes repo before pref. The static setters let a
 * component inject values it already holds without an injector instance.
 */
package in.pelravex.lending.enach.screens.complete.a;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.screens.complete.viewmodel.CompleteViewModel;

import javax.inject.Provider;

public final class CompleteViewModelMembersInjector implements MembersInjector<CompleteViewModel> {
    private final Provider<NachRepository> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    public CompleteViewModelMembersInjector(Provider<NachRepository> repoProvider,
                                            Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(CompleteViewModel instance) {
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.complete.viewmodel.PelraVexCompleteViewModel.pref")
    public static void injectPref(CompleteViewModel instance,
                                  LendingCorePref pref) {
        // The setter named injectPref writes the view model's prefs field, so renaming either side
        // must keep this pairing intact.
        instance.prefs = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.complete.viewmodel.PelraVexCompleteViewModel.repo")
    public static void injectRepo(CompleteViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
