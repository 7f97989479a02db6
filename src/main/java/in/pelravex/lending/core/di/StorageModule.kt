/*
 * Dagger module that provides one LendingCorePref per component, built from the injected Context
 * and shared by every provider that takes it.
 */
package `in`.pelravex.lending.core.di

import android.content.Context

import androidx.annotation.Keep

import dagger.Module
import dagger.Provides

import `in`.pelravex.lending.core.prefs.LendingCorePref

import javax.inject.Singleton

@Module
@Keep
class StorageModule {

    @Provides
    @Singleton
    fun providesLendingSharedPreferences(context: Context): LendingCorePref {
        return LendingCorePref(context)
    }
}
