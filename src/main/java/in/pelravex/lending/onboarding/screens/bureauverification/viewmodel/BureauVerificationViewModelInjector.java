/*
 * Hands an OnboardingRepository to a BureauVerificationViewModel by assigning the field directly
 * in the static injectRepo. injectMembers changes nothing, so callers must invoke injectRepo
 * themselves.
 */
package in.pelravex.lending.onboarding.screens.bureauverification.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link BureauVerificationViewModel}.
 */
public final class BureauVerificationViewModelInjector
        implements MembersInjector<BureauVerificationViewModel> {
    @Override
    public void injectMembers(BureauVerificationViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.bureauverification.viewmodel.PelraVexBureauVerificationViewModel.repo")
    public static void injectRepo(BureauVerificationViewModel instance, OnboardingRepository repository) {
        // Stores the argument as given with no null check, and a second call replaces the earlier
        // value.
        instance.repo = repository;
    }
}
