/*
 * Supplies NachRepository and LendingCorePref to an existing ReviewViewModel for Dagger.
 * injectMembers fetches from both providers on each call, repository first. It hands each value to
 * a static setter, which a component may also call directly.
 */
package in.pelravex.lending.enach.screens.review.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.enach.data.NachRepository;

import javax.inject.Provider;

public final class ReviewViewModelMembersInjector implements MembersInjector<ReviewViewModel> {
    private final Provider<NachRepository> repositoryProvider;

    private final Provider<LendingCorePref> prefProvider;

    public ReviewViewModelMembersInjector(Provider<NachRepository> repositoryProvider,
                                          Provider<LendingCorePref> prefProvider) {
        this.repositoryProvider = repositoryProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public void injectMembers(ReviewViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
        // Pref is fetched and written only after the repository write has completed.
        injectPref(instance, prefProvider.get());
    }

    @InjectedFieldSignature("in.pelravex.lending.enach.screens.review.viewmodel.PelraVexEnachReviewViewModel.pref")
    public static void injectPref(ReviewViewModel instance,
                                  LendingCorePref pref) {
        instance.pref = pref;
    }

    /**
     * Unlike the sibling injectors, this setter is named injectRepository, though it still writes
     * the repo field.
     */
    @InjectedFieldSignature("in.pelravex.lending.enach.screens.review.viewmodel.PelraVexEnachReviewViewModel.repo")
    public static void injectRepository(ReviewViewModel instance,
                                        NachRepository repository) {
        instance.repo = repository;
    }
}
