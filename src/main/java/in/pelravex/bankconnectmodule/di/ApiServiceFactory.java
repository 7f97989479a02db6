/*
 * Builds ApiService instances for the component graph. Each get() pulls a Retrofit from its
 * provider and hands it to BankConnectModule.provideApiService, so no caching happens here.
 * DaggerBankConnectComponent caches the result by wrapping this factory in DoubleCheck.
 */
package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankconnectmodule.d.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
    private final BankConnectModule module;
    private final Provider<Retrofit> retrofitProvider;
    public ApiServiceFactory(BankConnectModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        return provideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(BankConnectModule module, Provider<Retrofit> provider) {
        return new ApiServiceFactory(module,provider);
    }

    public static ApiService provideApiService(BankConnectModule module, Retrofit retrofit) {
        ApiService apiService = module.provideApiService(retrofit);
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so null never reaches an injected view model.
        return Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
    }
}
