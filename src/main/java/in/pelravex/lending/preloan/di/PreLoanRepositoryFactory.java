/*
 * Builds the PreLoanRepository from a local data source, the remote PreLoanApi and LendingCorePref
 * by calling PreLoanModule.provideRepository. The three inputs are resolved from their providers
 * only inside get, so constructing the factory creates nothing. The static provideRepository
 * rejects a null result with a NullPointerException. PreLoanComponentImpl wraps this factory in
 * DoubleCheck, making the repository a single instance shared by all injected view models.
 */
package in.pelravex.lending.preloan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.preloan.data.PreLoanApi;
import in.pelravex.lending.preloan.data.PreLoanLocalDataSource;
import in.pelravex.lending.preloan.data.PreLoanRepository;

import javax.inject.Provider;

public final class PreLoanRepositoryFactory implements Factory<PreLoanRepository> {

    private final PreLoanModule preLoanModule;
    private final Provider<PreLoanLocalDataSource> localDataSourceProvider;
    private final Provider<PreLoanApi> apiProvider;
    private final Provider<LendingCorePref> prefProvider;

    public PreLoanRepositoryFactory(PreLoanModule preLoanModule, Provider<PreLoanLocalDataSource> localDataSourceProvider, Provider<PreLoanApi> apiProvider, Provider<LendingCorePref> prefProvider) {
        this.preLoanModule = preLoanModule;
        this.localDataSourceProvider = localDataSourceProvider;
        this.apiProvider = apiProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Only the result is null-checked here. Whatever is passed for local, remote or pref goes to
     * the module unchanged, so callers of this static form must supply real instances themselves.
     */
    public static PreLoanRepository provideRepository(PreLoanModule instance, PreLoanLocalDataSource local, PreLoanApi remote, LendingCorePref pref) {
        return Preconditions.checkNotNull(instance.provideRepository(local, remote, pref), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PreLoanRepositoryFactory create(PreLoanModule module, Provider<PreLoanLocalDataSource> localDataSourceProvider, Provider<PreLoanApi> apiProvider, Provider<LendingCorePref> prefProvider) {
        return new PreLoanRepositoryFactory(module, localDataSourceProvider, apiProvider, prefProvider);
    }

    @Override
    public PreLoanRepository get() {
        // Java evaluates arguments left to right. On the first call this resolves, in order, the
        // local data source (building AppDb), then the API (building the service from Retrofit),
        // then the preferences. A failure in an earlier step stops the later ones from running.
        return provideRepository(preLoanModule, this.localDataSourceProvider.get(), this.apiProvider.get(), prefProvider.get());
    }
}
