package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankconnectmodule.data.BankConnectApi;
import in.pelravex.bankconnectmodule.d.ApiService;

import javax.inject.Provider;

/**
 * Builds a BankConnectApi from the module and an ApiService. It caches nothing, so each get() asks
 * the provider and calls the module again.
 */
public final class BankApiFactory implements Factory<BankConnectApi> {
    private final in.pelravex.bankconnectmodule.c.BankConnectModule module;
    private final Provider<ApiService> repositoryProvider;

    public BankApiFactory(BankConnectModule module, Provider<ApiService> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BankConnectApi get() {
        return provideApi(this.module, this.repositoryProvider.get());
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static BankConnectApi provideApi(BankConnectModule module, ApiService repository) {
        BankConnectApi provideRemoteSource = module.provideRemoteSource(repository);
        return Preconditions.checkNotNull(provideRemoteSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BankApiFactory create(BankConnectModule module, Provider<ApiService> repositoryProvider) {
        return new BankApiFactory(module, repositoryProvider);
    }
}
