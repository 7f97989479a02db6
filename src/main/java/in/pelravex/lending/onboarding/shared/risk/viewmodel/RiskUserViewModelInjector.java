package in.pelravex.lending.onboarding.shared.risk.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;

/**
 * Members injector for {@link RiskUserViewModel}.
 */
public final class RiskUserViewModelInjector
        implements MembersInjector<RiskUserViewModel> {

    /**
     * Stores pref straight into the field with no null check, so that field must not be private.
     */
    @InjectedFieldSignature("in.pelravex.lending.onboarding.screens.common.viewmodel.RiskUserViewModel.pref")
    public static void injectPref(RiskUserViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }

}
