/*
 * Provides the BankConnectRemoteSource that all five view models receive as their repository.
 * get() first resolves a BankConnectApi from its provider, then passes it to
 * BankConnectModule.provideRepository and rejects a null result.
 */
package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankconnectmodule.data.BankConnectApi;
import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;

import javax.inject.Provider;

public final class BankConnectRemoteSourceFactory implements Factory<BankConnectRemoteSource> {
    private final BankConnectModule module;
    private final Provider<BankConnectApi> apiProvider;

    public BankConnectRemoteSourceFactory(in.pelravex.bankconnectmodule.c.BankConnectModule module, Provider<BankConnectApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public BankConnectRemoteSource get() {
        // Each call asks apiProvider again. The result becomes a single shared instance only
        // because DaggerBankConnectComponent wraps this factory in DoubleCheck.
        return provideRepository(module,apiProvider.get());
    }

    public static BankConnectRemoteSource provideRepository(BankConnectModule module, BankConnectApi api) {
        BankConnectRemoteSource provideRemoteSource = module.provideRepository(api);
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(provideRemoteSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BankConnectRemoteSourceFactory create(BankConnectModule module, Provider<BankConnectApi> apiProvider) {
        return new BankConnectRemoteSourceFactory(module, apiProvider);
    }
}
