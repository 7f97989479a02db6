package in.pelravex.lending.kyc.screens.dynamic.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

/**
 * Fills the repo and pref fields of a KycUploadViewModel from two providers. injectMembers sets
 * the repository before the preference, and both writes go through static helpers usable without
 * an injector instance.
 */
public final class DynamicKycMembersInjector implements MembersInjector<KycUploadViewModel> {
  @Override
  public void injectMembers(KycUploadViewModel instance) {
    // If prefProvider throws, repo is already assigned and pref keeps its earlier value. If
    // repoProvider throws, nothing changes.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public DynamicKycMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * The preference is assigned as is, with no null check.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.dynamic.viewmodel.PelraVexDynamicKycViewModel.pref")
  public static void injectPref(KycUploadViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.dynamic.viewmodel.PelraVexDynamicKycViewModel.repo")
  public static void injectRepo(KycUploadViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
