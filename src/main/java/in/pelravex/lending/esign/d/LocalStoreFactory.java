/*
 * Creates the EsignLocalStore for Dagger by passing an AppDb from its provider to
 * SignModule.provideLocalDataSource. get delegates to the static provideLocalStore, which throws
 * NullPointerException with a fixed message if the module returns null.
 */
package in.pelravex.lending.esign.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.esign.c.EsignLocalStore;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<EsignLocalStore> {
    private final SignModule module;

    private final Provider<AppDb> appDbProvider;

    public LocalStoreFactory(SignModule module, Provider<AppDb> appDbProvider) {
        this.module = module;
        this.appDbProvider = appDbProvider;
    }

    @Override
    public EsignLocalStore get() {
        // Within DaggerEsignComponent the AppDb provider is wrapped in DoubleCheck, so this reuses
        // the component's single database.
        return provideLocalStore(module, appDbProvider.get());
    }

    public static EsignLocalStore provideLocalStore(SignModule instance, AppDb appDb) {
        return Preconditions.checkNotNull(instance.provideLocalDataSource(appDb), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalStoreFactory create(SignModule module, Provider<AppDb> appDbProvider) {
        return new LocalStoreFactory(module, appDbProvider);
    }
}
