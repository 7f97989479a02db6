package in.pelravex.lending.kyc.screens.analysing.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

/**
 * Fills an AnalysingViewModel with a KycRepository and a LendingCorePref taken from two providers.
 * injectMembers assigns the repository first and the preference second through the static helpers.
 */
public final class AnalysingDocumentMembersInjector implements MembersInjector<AnalysingViewModel> {
  @Override
  public void injectMembers(AnalysingViewModel instance) {
    // If repoProvider throws, neither field changes. If prefProvider throws, only repo has been
    // written.
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public AnalysingDocumentMembersInjector(Provider<KycRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * The preference goes into the field named prefs, not pref, so renaming that field means
   * changing this assignment.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.analysing.viewmodel.PelraVexAnalysingDocumentViewModel.pref")
  public static void injectPref(AnalysingViewModel instance, LendingCorePref pref) {
    instance.prefs = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.analysing.viewmodel.PelraVexAnalysingDocumentViewModel.repo")
  public static void injectRepo(AnalysingViewModel instance, KycRepository repo) {
    instance.repo = repo;
  }
}
