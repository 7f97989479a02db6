/*
 * Sets the repo field of a PelraVexImageUploaderWork: injectMembers takes one KycRepository from
 * the provider on each call and hands it to the static injectRepo, which callers can also use
 * directly.
 */
package in.pelravex.lending.kyc.work;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.kyc.b.KycRepository;

import javax.inject.Provider;

public final class PelraVexImageUploaderWorkMembersInjector implements MembersInjector<PelraVexImageUploaderWork> {
  private final Provider<KycRepository> repoProvider;

  public PelraVexImageUploaderWorkMembersInjector(Provider<KycRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public void injectMembers(PelraVexImageUploaderWork instance) {
    injectRepo(instance, repoProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.kyc.work.PelraVexImageUploaderWork.repo")
  public static void injectRepo(PelraVexImageUploaderWork instance, KycRepository repo) {
    // Writes the field in place on the given instance; nothing here checks repo for null.
    instance.repo = repo;
  }
}
