/*
 * Wires the NachRepository and LendingCorePref dependencies into an OtpViewModel that has already
 * been constructed. The public static setters carry the actual field writes, so component code can
 * inject values it resolved itself. The instance method serves callers that hold this injector.
 */
package in.pelravex.lending.enach.screens.otp.b;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;
import in.pelravex.lending.enach.screens.otp.viewmodel.OtpViewModel;

import javax.inject.Provider;

/**
 * Targets OtpViewModel, setting repo and then pref. Both providers are asked on every
 * injectMembers call.
 */
public final class OtpViewModelMembersInjector implements MembersInjector<OtpViewModel> {
    private final Provider<NachRepository> repoProvider;

    private final Provider<LendingCorePref> prefProvider;

    /**
     * Stores the providers only; no value is resolved until injectMembers runs, so building the
     * injector does no lookups.
     */
    public OtpViewModelMembersInjector(Provider<NachRepository> repoProvider,
                                       Provider<LendingCorePref> prefProvider) {
        this.repoProvider = repoProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(OtpViewModel instance) {
        injectRepo(instance, repoProvider.get());
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.otp.viewmodel.PelraVexEnachOtpViewModel.pref")
    public static void injectPref(OtpViewModel instance, LendingCorePref pref) {
        instance.pref = pref;
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.otp.viewmodel.PelraVexEnachOtpViewModel.repo")
    public static void injectRepo(OtpViewModel instance, NachRepository repo) {
        instance.repo = repo;
    }
}
