/*
 * Builds the AppDb for Dagger by handing a Context from its provider to SignModule.provideAppDb.
 * get routes through the static provideAppDb, which throws NullPointerException with a fixed
 * message if the module returns null.
 */
package in.pelravex.lending.esign.d;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.pelravex.lending.core.database.AppDb;

import javax.inject.Provider;

public final class AppDbFactory implements Factory<AppDb> {
    private final SignModule module;

    private final Provider<Context> contextProvider;

    public AppDbFactory(SignModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDb get() {
        return provideAppDb(module, contextProvider.get());
    }

    public static AppDb provideAppDb(SignModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideAppDb(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * DaggerEsignComponent wraps the result in DoubleCheck, so one AppDb is built per component.
     */
    public static AppDbFactory create(SignModule module, Provider<Context> contextProvider) {
        return new AppDbFactory(module, contextProvider);
    }
}
