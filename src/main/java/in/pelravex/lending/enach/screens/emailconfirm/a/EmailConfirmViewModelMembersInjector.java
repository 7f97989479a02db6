/*
 * Injects repo and pref into an EmailConfirmViewModel after it is constructed, as Dagger's
 * MembersInjector requires. Each injectMembers call fetches values from both providers, repo
 * first. Both values go through static setters, which can also be called directly with ready
 * values.
 */
package in.pelravex.lending.enach.screens.emailconfirm.a;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.screens.emailconfirm.viewmodel.EmailConfirmViewModel;

import javax.inject.Provider;

public final class EmailConfirmViewModelMembersInjector implements MembersInjector<EmailConfirmViewModel> {
    private final Provider<NachRepository> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    public EmailConfirmViewModelMembersInjector(Provider<NachRepository> repoProvider,
                                                Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(EmailConfirmViewModel instance) {
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.emailconfirm.viewmodel.PelraVexEmailConfirmViewModel.pref")
    public static void injectPref(EmailConfirmViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.emailconfirm.viewmodel.PelraVexEmailConfirmViewModel.repo")
    public static void injectRepo(EmailConfirmViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
