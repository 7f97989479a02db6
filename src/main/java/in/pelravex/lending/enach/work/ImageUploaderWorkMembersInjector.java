/*
 * Dagger members injector for the upload work object. It wires in the work's NachRepository after
 * construction, since the instance reaches it already built.
 */
package in.pelravex.lending.enach.work;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.enach.data.NachRepository;

import javax.inject.Provider;

/**
 * Sets only repo on an existing PelraVexImageUploaderWork. Each call takes a value from the provider
 * again.
 */
public final class ImageUploaderWorkMembersInjector implements MembersInjector<PelraVexImageUploaderWork> {
    private final Provider<NachRepository> repoProvider;

    public ImageUploaderWorkMembersInjector(Provider<NachRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public void injectMembers(PelraVexImageUploaderWork instance) {
        injectRepo(instance, repoProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.work.PelraVexImageUploaderWork.repo")
    public static void injectRepo(PelraVexImageUploaderWork instance, NachRepository repo) {
        instance.repo = repo;
    }
}
