/*
 * Gives a DocumentViewModel its KycRepository. injectMembers asks the single provider once per
 * call and writes the result through the static injectRepo.
 */
package in.pelravex.lending.kyc.screens.document.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class DocumentListMembersInjector implements MembersInjector<DocumentViewModel> {
  @Override
  public void injectMembers(DocumentViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  private final Provider<KycRepository> repoProvider;

  public DocumentListMembersInjector(Provider<KycRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The repository is stored in the field named repository. No null check is done, so a null value
   * is kept as given.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.screens.document.viewmodel.PelraVexDocumentListViewModel.repo")
  public static void injectRepo(DocumentViewModel instance, KycRepository repo) {
    instance.repository = repo;
  }
}
