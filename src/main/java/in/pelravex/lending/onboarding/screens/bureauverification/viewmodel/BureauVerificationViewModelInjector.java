package in.pelravex.lending.onboarding.screens.bureauverification.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.c.OnboardingRepository;

/**
 * Members injector for {@link BureauVerificationViewModel}.
 */
public final class BureauVerificationViewModelInjector
        implements MembersInjector<BureauVerificationViewModel> {

    /**
     * Assigns the repository field directly, so that field must stay non-private and reachable
     * from this package.
     */
    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.bureauverification.viewmodel.PelraVexBureauVerificationViewModel.repo")
    public static void injectRepo(BureauVerificationViewModel instance, OnboardingRepository repository) {
        instance.repository = repository;
    }
}
