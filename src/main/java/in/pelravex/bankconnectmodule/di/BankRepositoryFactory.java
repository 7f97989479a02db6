package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.bankconnectmodule.d.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Makes the ApiService through module.provideApiService with the provided Retrofit. Every get()
 * makes a new one unless DoubleCheck wraps it.
 */
public final class BankRepositoryFactory implements Factory<ApiService> {
    private final BankConnectModule module;
    private final Provider<Retrofit> retrofitProvider;
    public BankRepositoryFactory(BankConnectModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        return provideRepository(module, retrofitProvider.get());
    }

    public static BankRepositoryFactory create(BankConnectModule module, Provider<Retrofit> provider) {
        return new BankRepositoryFactory(module,provider);
    }

    /**
     * A null from the module throws NullPointerException with this message.
     */
    public static ApiService provideRepository(BankConnectModule module, Retrofit retrofit) {
        ApiService repository = module.provideApiService(retrofit);
        return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    }
}
