/*
 * Produces the EsignService for Dagger by pulling a Retrofit from its provider and passing it to
 * SignModule.provideSignApiService. get delegates to the static provideApiService, which rejects a
 * null result with NullPointerException. create is the static constructor the component uses.
 */
package in.pelravex.lending.esign.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<in.pelravex.lending.esign.data.EsignService> {
    private final SignModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(SignModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public in.pelravex.lending.esign.data.EsignService get() {
        // Each get asks retrofitProvider again; DaggerEsignComponent wraps this factory in
        // DoubleCheck, so it runs once per component.
        return provideApiService(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(SignModule module,
                                           Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public static in.pelravex.lending.esign.data.EsignService provideApiService(SignModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideSignApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
