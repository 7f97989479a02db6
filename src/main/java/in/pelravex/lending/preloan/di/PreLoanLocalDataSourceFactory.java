/*
 * Turns an AppDb into the PreLoanLocalDataSource through PreLoanModule.provideLocalRepository. get
 * pulls the database from its provider on each call, and the static method throws a
 * NullPointerException if the module returns null. In PreLoanComponentImpl both this factory and
 * its AppDb input are double-checked, so each is created once per component.
 */
package in.pelravex.lending.preloan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;
import in.pelravex.lending.preloan.data.PreLoanLocalDataSource;

import javax.inject.Provider;

public final class PreLoanLocalDataSourceFactory implements Factory<PreLoanLocalDataSource> {

    private final PreLoanModule preLoanModule;
    private final Provider<AppDb> appDbProvider;

    public PreLoanLocalDataSourceFactory(PreLoanModule preLoanModule, Provider<AppDb> appDbProvider) {
        this.preLoanModule = preLoanModule;
        this.appDbProvider = appDbProvider;
    }

    public static PreLoanLocalDataSource provideLocalDataSource(PreLoanModule instance, AppDb appDb) {
        return Preconditions.checkNotNull(instance.provideLocalRepository(appDb), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PreLoanLocalDataSourceFactory create(PreLoanModule module, Provider<AppDb> appDbProvider) {
        return new PreLoanLocalDataSourceFactory(module, appDbProvider);
    }

    @Override
    public PreLoanLocalDataSource get() {
        // Reading appDbProvider here, not in the constructor, keeps database creation deferred
        // until the data source is first requested.
        return provideLocalDataSource(preLoanModule, appDbProvider.get());
    }
}
