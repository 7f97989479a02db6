/*
 * Sets a FaqViewModel's repository and preferences fields from two providers once the view model
 * exists. injectMembers takes one value from each provider and passes it to a static setter, and
 * public code may also call that setter directly.
 */
package in.pelravex.lending.dashboard.faq.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.dashboard.data.LoanRepository;

import javax.inject.Provider;

public final class FaqMembersInjector implements MembersInjector<FaqViewModel> {
  private final Provider<LoanRepository> repositoryProvider;

  private final Provider<LendingCorePref> prefsProvider;

  public FaqMembersInjector(Provider<LoanRepository> repositoryProvider,
      Provider<LendingCorePref> prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(FaqViewModel instance) {
    // The repository goes in first. If a provider throws, every field after it stays unset.
    injectRepo(instance, repositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.faq.viewmodel.PelraVexFaqViewModel.repo")
  public static void injectRepo(FaqViewModel instance, LoanRepository repo) {
    // Writes the argument as given, null included.
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.dashboard.faq.viewmodel.PelraVexFaqViewModel.prefs")
  public static void injectPrefs(FaqViewModel instance, LendingCorePref prefs) {
    instance.pref = prefs;
  }
}
