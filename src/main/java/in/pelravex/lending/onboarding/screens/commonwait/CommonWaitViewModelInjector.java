/*
 * Sets the repo field of a CommonWaitViewModel from the static injectRepo, while the interface
 * method injectMembers leaves the instance as it is.
 */
package in.pelravex.lending.onboarding.screens.commonwait;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link CommonWaitViewModel}.
 */
public final class CommonWaitViewModelInjector
        implements MembersInjector<CommonWaitViewModel> {
    @Override
    public void injectMembers(CommonWaitViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.commonwait.PelraVexCommonWaitViewModel.repo")
    public static void injectRepo(CommonWaitViewModel instance, OnboardingRepository repo) {
        // Plain assignment: a null repo is stored as is, and a second call overwrites the first.
        instance.repo = repo;
    }
}
