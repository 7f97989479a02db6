/*
 * Creates the Retrofit-backed PreLoanApiService by passing a Retrofit instance to
 * PreLoanModule.provideApiService. A null result causes a NullPointerException with the given
 * message. In PreLoanComponentImpl this factory is double-checked, and its output feeds
 * PreLoanApiFactory, which turns the service into the PreLoanApi.
 */
package in.pelravex.lending.preloan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.preloan.network.PreLoanApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreLoanServiceFactory implements Factory<PreLoanApiService> {

    private final PreLoanModule preLoanModule;
    private final Provider<Retrofit> retrofitProvider;

    public PreLoanServiceFactory(PreLoanModule preLoanModule, Provider<Retrofit> retrofitProvider) {
        this.preLoanModule = preLoanModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static PreLoanServiceFactory create(PreLoanModule module, Provider<Retrofit> retrofitProvider) {
        return new PreLoanServiceFactory(module, retrofitProvider);
    }

    public static PreLoanApiService provideService(PreLoanModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreLoanApiService get() {
        // Retrofit is fetched on each get; caching comes only from the DoubleCheck wrapper the
        // component places around this factory.
        return provideService(preLoanModule, retrofitProvider.get());
    }
}
