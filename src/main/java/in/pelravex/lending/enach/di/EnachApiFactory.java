/*
 * Produces EnachApi by asking NachModule to wrap the NachApiService taken from the provider.
 * DaggerEnachComponent keeps the factory built by create behind DoubleCheck, so get() normally
 * runs once per component.
 */
package in.pelravex.lending.enach.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.enach.data.EnachApi;
import in.pelravex.lending.enach.d.NachApiService;

import javax.inject.Provider;

public final class EnachApiFactory implements Factory<EnachApi> {
    private final NachModule module;

    private final Provider<NachApiService> serviceProvider;

    public EnachApiFactory(NachModule module,
                                   Provider<NachApiService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public EnachApi get() {
        return provideRemoteDataSource(module, serviceProvider.get());
    }

    public static EnachApi provideRemoteDataSource(NachModule instance, NachApiService service) {
        // Rejects a null result from the module with NullPointerException rather than letting it
        // reach the repository.
        return Preconditions.checkNotNull(instance.provideRemoteDataSource(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EnachApiFactory create(NachModule module,
                                                 Provider<NachApiService> serviceProvider) {
        return new EnachApiFactory(module, serviceProvider);
    }
}
