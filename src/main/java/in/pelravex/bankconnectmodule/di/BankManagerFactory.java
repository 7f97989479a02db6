package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankconnectmodule.data.BankConnectApi;
import in.pelravex.bankconnectmodule.data.BankConnectRemoteSource;

import javax.inject.Provider;

/**
 * Builds a BankConnectRemoteSource from the module and a BankConnectApi. It is uncached; sharing
 * comes from the DoubleCheck wrapper in the component.
 */
public final class BankManagerFactory implements Factory<BankConnectRemoteSource> {
    private final BankConnectModule module;
    private final Provider<BankConnectApi> apiProvider;

    public BankManagerFactory(in.pelravex.bankconnectmodule.c.BankConnectModule module, Provider<BankConnectApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public BankConnectRemoteSource get() {
        return provideManager(module,apiProvider.get());
    }

    /**
     * A null from module.provideRepository throws NullPointerException.
     */
    public static BankConnectRemoteSource provideManager(BankConnectModule module, BankConnectApi repository) {
        BankConnectRemoteSource provideRemoteSource = module.provideRepository(repository);
        return Preconditions.checkNotNull(provideRemoteSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BankManagerFactory create(BankConnectModule module, Provider<BankConnectApi> repositoryProvider) {
        return new BankManagerFactory(module, repositoryProvider);
    }
}
