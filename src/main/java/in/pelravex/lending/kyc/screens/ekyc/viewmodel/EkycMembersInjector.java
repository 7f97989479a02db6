package in.pelravex.lending.kyc.screens.ekyc.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

/**
 * Fills pref and repo on an EkycViewModel. repoProvider supplies the KycRepository.
 */
public final class EkycMembersInjector implements MembersInjector<EkycViewModel> {
  @Override
  public void injectMembers(EkycViewModel instance) {
    // pref is set first, so if repoProvider throws, pref stays assigned and repo stays
    // unset.
    injectPref(instance, prefProvider.get());
    injectRepo(instance, repoProvider.get());
  }

  private final Provider<LendingCorePref> prefProvider;

  private final Provider<KycRepository> repoProvider;

  public EkycMembersInjector(Provider<LendingCorePref> prefProvider,
      Provider<KycRepository> repoProvider) {
    this.prefProvider = prefProvider;
    this.repoProvider = repoProvider;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.ekyc.viewmodel.PelraVexEkycViewModel.pref")
  public static void injectPref(EkycViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  /**
   * Stores the repository in the field named repo.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.ekyc.viewmodel.PelraVexEkycViewModel.repo")
  public static void injectRepo(EkycViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
