/*
 * Hands a PelraVexImageUploaderWork its SignRepository through the static injectRepo;
 * injectMembers writes nothing.
 */
package in.pelravex.lending.esign.work;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.esign.c.SignRepository;

public final class ImageUploaderWorkInjector implements
    MembersInjector<PelraVexImageUploaderWork> {
  @Override
  public void injectMembers(PelraVexImageUploaderWork instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.work.PelraVexImageUploaderWork.repo")
  public static void injectRepo(PelraVexImageUploaderWork work, SignRepository repo) {
    // A direct write, so repo must not be private.
    work.repo = repo;
  }
}
