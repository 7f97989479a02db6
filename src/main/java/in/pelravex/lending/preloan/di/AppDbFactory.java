/*
 * Supplies the AppDb by calling PreLoanModule.provideAppDb with a Context read from its provider
 * on each get(). The static provideAppDb throws a NullPointerException with the given message if
 * the module returns null. In PreLoanComponentImpl this factory is wrapped in DoubleCheck, so the
 * database is built once per component.
 */
package in.pelravex.lending.preloan.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory implements Factory<AppDb> {

    private final PreLoanModule preLoanModule;
    private final Provider<Context> contextProvider;

    public AppDbFactory(PreLoanModule preLoanModule, Provider<Context> contextProvider) {
        this.preLoanModule = preLoanModule;
        this.contextProvider = contextProvider;
    }
    
    public static AppDb provideAppDb(PreLoanModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppDbFactory create(PreLoanModule module, Provider<Context> contextProvider) {
        return new AppDbFactory(module, contextProvider);
    }

    @Override
    public AppDb get() {
        return provideAppDb(preLoanModule, contextProvider.get());
    }
}
