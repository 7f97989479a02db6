package in.pelravex.lending.onboarding.screens.bureauscore.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.c.OnboardingRepository;

/**
 * Members injector for {@link BureauScoreViewModel}.
 */
public final class BureauScoreViewModelInjector
        implements MembersInjector<BureauScoreViewModel> {

    /**
     * Static, so it needs no injector instance. The repository is assigned as given, null
     * included.
     */
    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.bureauscore.viewmodel.PelraVexBureauScoreViewModel.repo")
    public static void injectRepo(BureauScoreViewModel instance, OnboardingRepository repository) {
        instance.repository = repository;
    }
}
