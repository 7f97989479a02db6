/*
 * Assigns a PersonalInfoViewModel's pref and repo fields through two static methods that each
 * write exactly one field, so they may run in either order. injectMembers makes no change, so the
 * fields are filled only by calling the static methods.
 */
package in.pelravex.lending.onboarding.screens.personalinfo.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link PersonalInfoViewModel}.
 */
public final class PersonalInfoViewModelInjector
        implements MembersInjector<PersonalInfoViewModel> {
    @Override
    public void injectMembers(PersonalInfoViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.personalinfo.viewmodel.PelraVexPersonalInfoViewModel.pref")
    public static void injectPref(PersonalInfoViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.personalinfo.viewmodel.PelraVexPersonalInfoViewModel.repo")
    public static void injectRepo(PersonalInfoViewModel instance, OnboardingRepository repo) {
        // No check is made on repo, so null is stored as is and a repeat call overwrites the
        // earlier value.
        instance.repo = repo;
    }
}
