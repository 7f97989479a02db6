/*
 * Sets the prefs and repo fields of a PanInfoViewModel from two static methods that each write one
 * field and can be called in either order. injectMembers leaves the instance untouched, so neither
 * field is set through the interface call.
 */
package in.pelravex.lending.onboarding.screens.paninfo.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link PanInfoViewModel}.
 */
public final class PanInfoViewModelInjector implements MembersInjector<PanInfoViewModel> {
    @Override
    public void injectMembers(PanInfoViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.paninfo.viewmodel.PelraVexPanInfoViewModel.pref")
    public static void injectPref(PanInfoViewModel instance, LendingCorePref prefs) {
        // Stores the reference as passed, null included, and overwrites any value from an earlier
        // call.
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.paninfo.viewmodel.PelraVexPanInfoViewModel.repo")
    public static void injectRepo(PanInfoViewModel instance, OnboardingRepository repository) {
        instance.repo = repository;
    }
}
