/*
 * Performs the same two-field injection for the result view model: injectMembers draws a
 * repository and preferences from its providers, while the component bypasses it and calls the
 * static setters with its memoized repository.
 */
package in.pelravex.lending.creditline.screens.complete.b;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.creditline.screens.complete.viewmodel.ResultViewModel;
import in.pelravex.lending.creditline.data.CreditLineRepository;

import javax.inject.Provider;

public final class CompleteMembersInjector implements MembersInjector<ResultViewModel> {
  private final Provider<CreditLineRepository> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public CompleteMembersInjector(Provider<CreditLineRepository> repoProvider,
      Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(ResultViewModel instance) {
    // The order of repository then preferences matches the component's own sequence; nothing here
    // checks for null, so a provider returning null leaves the field null.
    CompleteMembersInjector.injectRepo(instance, repoProvider.get());
    CompleteMembersInjector.injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.complete.viewmodel.PelraVexCompleteViewModel.pref")
  public static void injectPref(ResultViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }

  /**
   * A plain field assignment; a second call simply overwrites the earlier repository.
   */
  @InjectedFieldSignature("in.pelravex.lending.creditline.screens.complete.viewmodel.PelraVexCompleteViewModel.repo")
  public static void injectRepo(ResultViewModel instance, CreditLineRepository repo) {
    instance.repo = repo;
  }
}
