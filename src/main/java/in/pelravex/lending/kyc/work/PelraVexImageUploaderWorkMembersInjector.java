package in.pelravex.lending.kyc.work;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.kyc.data.KycRepository;

public final class PelraVexImageUploaderWorkMembersInjector implements MembersInjector<PelraVexImageUploaderWork> {
  /**
   * The field is assigned directly, so repo must stay non-private and writable from this package.
   */
  @InjectedFieldSignature("in.pelravex.lending.kyc.work.PelraVexImageUploaderWork.repo")
  public static void injectRepo(PelraVexImageUploaderWork instance, KycRepository repo) {
    instance.repo = repo;
  }
}
