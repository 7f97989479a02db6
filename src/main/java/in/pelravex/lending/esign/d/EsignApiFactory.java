/*
 * Turns the EsignService into an EsignApi for Dagger by passing it to
 * SignModule.provideRemoteDataSource. get resolves the service from its provider each time and
 * delegates to the static provideEsignApi. That method throws NullPointerException if the module
 * returns null.
 */
package in.pelravex.lending.esign.d;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.esign.c.EsignApi;

import javax.inject.Provider;

public final class EsignApiFactory implements Factory<EsignApi> {
    private final SignModule module;

    private final Provider<in.pelravex.lending.esign.data.EsignService> serviceProvider;

    public EsignApiFactory(SignModule module,
                           Provider<in.pelravex.lending.esign.data.EsignService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public EsignApi get() {
        // In DaggerEsignComponent the service provider is itself wrapped in DoubleCheck, so
        // repeated gets reuse one EsignService even though this factory does not cache.
        return provideEsignApi(module, serviceProvider.get());
    }

    public static EsignApi provideEsignApi(SignModule instance,
                                           in.pelravex.lending.esign.data.EsignService service) {
        return Preconditions.checkNotNull(instance.provideRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EsignApiFactory create(SignModule module,
                                         Provider<in.pelravex.lending.esign.data.EsignService> serviceProvider) {
        return new EsignApiFactory(module, serviceProvider);
    }
}
