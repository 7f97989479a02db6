/*
 * Produces the PreLoanApi by handing a PreLoanApiService to PreLoanModule.provideRemoteRepository,
 * and rejects a null result with a NullPointerException. create is what PreLoanComponentImpl uses;
 * it wraps the result in DoubleCheck.
 */
package in.pelravex.lending.preloan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.preloan.data.PreLoanApi;
import in.pelravex.lending.preloan.network.PreLoanApiService;

import javax.inject.Provider;

public final class PreLoanApiFactory implements Factory<PreLoanApi> {
    
    private final PreLoanModule preLoanModule;
    private final Provider<PreLoanApiService> serviceProvider;

    public PreLoanApiFactory(PreLoanModule preLoanModule, Provider<PreLoanApiService> serviceProvider) {
        this.preLoanModule = preLoanModule;
        this.serviceProvider = serviceProvider;
    }

    public static PreLoanApi provideApi(PreLoanModule instance, PreLoanApiService preLoanApiService) {
        return Preconditions.checkNotNull(instance.provideRemoteRepository(preLoanApiService), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PreLoanApiFactory create(PreLoanModule module, Provider<PreLoanApiService> serviceProvider) {
        return new PreLoanApiFactory(module, serviceProvider);
    }

    @Override
    public PreLoanApi get() {
        // The service is requested here, inside get, rather than in the constructor. So Retrofit
        // and the service are touched only when an API is first needed, and under DoubleCheck that
        // happens once per component.
        return provideApi(preLoanModule, serviceProvider.get());
    }
}
