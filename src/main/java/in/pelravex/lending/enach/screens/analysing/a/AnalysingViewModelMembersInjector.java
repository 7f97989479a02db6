/*
 * Sets the single repo field of an AnalysingViewModel under Dagger's MembersInjector contract.
 * injectMembers reads the held provider once per call and hands the result to the static
 * injectRepo, which a component may also call with a value it already has.
 */
package in.pelravex.lending.enach.screens.analysing.a;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.screens.analysing.viewmodel.AnalysingViewModel;

import javax.inject.Provider;

public final class AnalysingViewModelMembersInjector implements MembersInjector<AnalysingViewModel> {
    private final Provider<NachRepository> repoProvider;

    public AnalysingViewModelMembersInjector(Provider<NachRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public void injectMembers(AnalysingViewModel instance) {
        injectRepo(instance, repoProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.analysing.viewmodel.PelraVexAnalysingViewModel.repo")
    public static void injectRepo(AnalysingViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
