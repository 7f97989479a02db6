/*
 * Turns an ApiService into a BankConnectApi through BankConnectModule.provideRemoteSource. Each
 * get() first asks its service provider for the service. When that provider is a DoubleCheck,
 * every BankConnectApi built here wraps the same ApiService.
 */
package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankconnectmodule.data.BankConnectApi;
import in.pelravex.bankconnectmodule.d.ApiService;

import javax.inject.Provider;

public final class BankApiFactory implements Factory<BankConnectApi> {
    private final in.pelravex.bankconnectmodule.c.BankConnectModule module;
    private final Provider<ApiService> serviceProvider;

    public BankApiFactory(BankConnectModule module, Provider<ApiService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BankConnectApi get() {
        return provideApi(this.module, this.serviceProvider.get());
    }

    public static BankConnectApi provideApi(BankConnectModule module, ApiService service) {
        BankConnectApi provideRemoteSource = module.provideRemoteSource(service);
        // A null from the module fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(provideRemoteSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator used by DaggerBankConnectComponent.initialize; it does no work until get() is
     * called.
     */
    public static BankApiFactory create(BankConnectModule module, Provider<ApiService> serviceProvider) {
        return new BankApiFactory(module, serviceProvider);
    }
}
