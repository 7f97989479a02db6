package `in`.pelravex.lending.core.di

import android.content.Context

import androidx.annotation.Keep

import dagger.Module
import dagger.Provides

/**
 * Hands the host's application context to the core component.
 */
@Module
@Keep
class AppModule(private val context: Context) {

    @Provides
    fun providesContext(): Context {
        return context.applicationContext
    }
}
