/*
 * Singleton Dagger component built from the app, network and storage modules. It exposes the
 * context, the shared preference wrapper and the configured Retrofit instance.
 */
package `in`.pelravex.lending.core.di

import android.content.Context

import androidx.annotation.Keep

import dagger.Component

import `in`.pelravex.lending.core.prefs.LendingCorePref

import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, StorageModule::class])
@Keep
interface CoreComponent {
    fun context(): Context
    fun lendingSharedPreferences(): LendingCorePref
    fun retrofit(): Retrofit
}
