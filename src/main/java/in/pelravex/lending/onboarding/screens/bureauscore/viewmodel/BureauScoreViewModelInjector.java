/*
 * Supplies a BureauScoreViewModel with its OnboardingRepository by writing straight to its repo
 * field. The interface method does no work, so the static injectRepo is the only path here that
 * sets the field.
 */
package in.pelravex.lending.onboarding.screens.bureauscore.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link BureauScoreViewModel}.
 */
public final class BureauScoreViewModelInjector
        implements MembersInjector<BureauScoreViewModel> {
    /**
     * Leaves the instance untouched.
     */
    @Override
    public void injectMembers(BureauScoreViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.bureauscore.viewmodel.PelraVexBureauScoreViewModel.repo")
    public static void injectRepo(BureauScoreViewModel instance, OnboardingRepository repository) {
        instance.repo = repository;
    }
}
