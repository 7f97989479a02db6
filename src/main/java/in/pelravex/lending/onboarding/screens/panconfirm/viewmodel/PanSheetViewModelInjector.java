/*
 * Gives a PanConfirmViewModel its LendingCorePref and OnboardingRepository by direct assignment in
 * two static methods, in any order. injectMembers does nothing, so the static calls are what
 * populate the view model.
 */
package in.pelravex.lending.onboarding.screens.panconfirm.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link PanConfirmViewModel}.
 */
public final class PanSheetViewModelInjector
        implements MembersInjector<PanConfirmViewModel> {
    @Override
    public void injectMembers(PanConfirmViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.panconfirm.viewmodel.PelraVexPanSheetViewModel.pref")
    public static void injectPref(PanConfirmViewModel instance, LendingCorePref prefs) {
        // Writes to the field named prefs and stores the value without a null check.
        instance.prefs = prefs;
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.panconfirm.viewmodel.PelraVexPanSheetViewModel.repo")
    public static void injectRepo(PanConfirmViewModel instance, OnboardingRepository repository) {
        // Replaces any earlier repository.
        instance.repo = repository;
    }

}
