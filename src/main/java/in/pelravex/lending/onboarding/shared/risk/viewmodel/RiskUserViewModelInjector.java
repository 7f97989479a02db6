/*
 * Sets the pref field of a PelraVexUserViewModel from the static injectPref. This is the only
 * field the class writes, and injectMembers makes no change to the instance.
 */
package in.pelravex.lending.onboarding.shared.risk.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel;

import in.pelravex.lending.core.prefs.LendingCorePref;

/**
 * Members injector for {@link PelraVexUserViewModel}.
 */
public final class RiskUserViewModelInjector
        implements MembersInjector<PelraVexUserViewModel> {
    @Override
    public void injectMembers(PelraVexUserViewModel instance) {
        // Members are injected through the static methods below.
    }

    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.common.viewmodel.RiskUserViewModel.pref")
    public static void injectPref(PelraVexUserViewModel instance, LendingCorePref pref) {
        // Plain assignment with no null check, so a later call replaces the earlier preferences.
        instance.pref = pref;
    }

}
