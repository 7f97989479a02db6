/*
 * Fills the pref and repo fields of a LegalLogsViewModel from two static methods, each writing one
 * field with a plain assignment, so they are independent and can run in any order. injectMembers
 * leaves the instance as it is, so the fields are set only by those static calls.
 */
package in.pelravex.lending.onboarding.shared.permissions.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.ui.permissions.viewmodel.LegalLogsViewModel;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link LegalLogsViewModel}.
 */
public final class PermissionViewModelInjector
        implements MembersInjector<LegalLogsViewModel> {
    @Override
    public void injectMembers(LegalLogsViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.permissions.viewmodel.PermissionViewModel.pref")
    public static void injectPref(LegalLogsViewModel instance, LendingCorePref pref) {
        // Stores the reference as given, null included.
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.permissions.viewmodel.PermissionViewModel.repo")
    public static void injectRepo(LegalLogsViewModel instance, OnboardingRepository repo) {
        instance.repo = repo;
    }
}
