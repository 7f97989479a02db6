/*
 * Supplies the LendingCorePref preference store by asking StorageModule for it, passing a Context
 * taken from the injected provider at call time. The null check turns a null from the module
 * method into an immediate NullPointerException.
 */
package in.pelravex.lending.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;

import javax.inject.Provider;

public final class LendingCorePrefFactory implements Factory<LendingCorePref> {
    private final StorageModule storageModule;

    private final Provider<Context> contextProvider;

    public LendingCorePrefFactory(StorageModule storageModule,
            Provider<Context> contextProvider) {
        this.storageModule = storageModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public LendingCorePref get() {
        // The Context is fetched in get() rather than in the constructor, so creating this factory
        // never forces the Context provider. Under DoubleCheck this call runs only once.
        return provideLendingSharedPreferences(storageModule, contextProvider.get());
    }

    public static LendingCorePrefFactory create(StorageModule storageModule,
            Provider<Context> contextProvider) {
        return new LendingCorePrefFactory(storageModule, contextProvider);
    }

    public static LendingCorePref provideLendingSharedPreferences(StorageModule instance,
            Context context) {
        return Preconditions.checkNotNull(instance.providesLendingSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
