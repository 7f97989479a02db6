/*
 * Supplies a PanUploadViewModel with preferences and a repository by writing its lendingCorePref
 * and repository fields from two static methods. injectMembers makes no assignment, so the view
 * model gets these references only when the static methods are called.
 */
package in.pelravex.lending.onboarding.screens.panupload.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.onboarding.data.OnboardingRepository;

/**
 * Members injector for {@link PanUploadViewModel}.
 */
public final class PanUploadViewModelInjector
        implements MembersInjector<PanUploadViewModel> {
    @Override
    public void injectMembers(PanUploadViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.panupload.viewmodel.PelraVexPanUploadViewModel.pref")
    public static void injectPref(PanUploadViewModel instance, LendingCorePref pref) {
        // The pref argument is stored in lendingCorePref, and injectRepo below writes the field
        // named repository.
        instance.lendingCorePref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.panupload.viewmodel.PelraVexPanUploadViewModel.repo")
    public static void injectRepo(PanUploadViewModel instance, OnboardingRepository repository) {
        instance.repository = repository;
    }
}
