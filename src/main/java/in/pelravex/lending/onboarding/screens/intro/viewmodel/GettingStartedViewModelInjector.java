/*
 * Fills the pref and repo fields of an IntroViewModel through two independent static methods that
 * can run in either order. injectMembers itself sets nothing, so each field stays unset here until
 * its static method is called.
 */
package in.pelravex.lending.onboarding.screens.intro.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link IntroViewModel}.
 */
public final class GettingStartedViewModelInjector
        implements MembersInjector<IntroViewModel> {
    @Override
    public void injectMembers(IntroViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.intro.viewmodel.GettingStartedViewModel.pref")
    public static void injectPref(IntroViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }

    /**
     * Each method writes one field only, so calling one leaves the other unchanged.
     */
    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.intro.viewmodel.GettingStartedViewModel.repo")
    public static void injectRepo(IntroViewModel instance, OnboardingRepository repo) {
        instance.repo = repo;
    }
}
