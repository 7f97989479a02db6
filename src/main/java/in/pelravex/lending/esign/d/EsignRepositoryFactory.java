/*
 * Builds the SignRepository for Dagger from three inputs: the local store, the remote EsignApi and
 * the core prefs. get resolves each provider in that order and passes the values to
 * SignModule.provideRepository through the static provideEsignRepository. That method throws
 * NullPointerException when the module returns null. create is the static entry point
 * DaggerEsignComponent uses before wrapping the factory in DoubleCheck.
 */
package in.pelravex.lending.esign.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.esign.c.EsignApi;
import in.pelravex.lending.esign.c.EsignLocalStore;
import in.pelravex.lending.esign.c.SignRepository;

import javax.inject.Provider;

public final class EsignRepositoryFactory implements Factory<SignRepository> {
    private final SignModule module;

    private final Provider<EsignLocalStore> localStoreProvider;

    private final Provider<EsignApi> esignApiProvider;

    private final Provider<LendingCorePref> lendingPrefProvider;

    public EsignRepositoryFactory(SignModule module,
                                  Provider<EsignLocalStore> localStoreProvider,
                                  Provider<EsignApi> esignApiProvider,
                                  Provider<LendingCorePref> lendingPrefProvider) {
        this.module = module;
        this.localStoreProvider = localStoreProvider;
        this.esignApiProvider = esignApiProvider;
        this.lendingPrefProvider = lendingPrefProvider;
    }

    @Override
    public SignRepository get() {
        // Arguments are evaluated left to right, so the local store is resolved before the API and
        // the prefs. An exception from an earlier provider means the later ones are never asked.
        return provideEsignRepository(module, localStoreProvider.get(), esignApiProvider.get(), lendingPrefProvider.get());
    }

    public static SignRepository provideEsignRepository(SignModule instance,
                                                        EsignLocalStore localStore,
                                                        EsignApi esignApi,
                                                        LendingCorePref pref) {
        // Static, so the component could also call it with values it already holds, without a
        // factory.
        return Preconditions.checkNotNull(instance.provideRepository(localStore, esignApi, pref), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EsignRepositoryFactory create(SignModule module,
                                               Provider<EsignLocalStore> localStoreProvider,
                                               Provider<EsignApi> esignApiProvider,
                                               Provider<LendingCorePref> lendingPrefProvider) {
        return new EsignRepositoryFactory(module, localStoreProvider, esignApiProvider, lendingPrefProvider);
    }
}
