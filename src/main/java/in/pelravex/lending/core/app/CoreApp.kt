/*
 * Keeps one process-wide CoreComponent built from an AppModule over the given Context. initDi must
 * run before coreComponent is read, or lateinit throws UninitializedPropertyAccessException.
 */
package `in`.pelravex.lending.core.app

import android.content.Context

import androidx.annotation.Keep

import `in`.pelravex.lending.core.di.AppModule
import `in`.pelravex.lending.core.di.CoreComponent
import `in`.pelravex.lending.core.di.CoreComponentImpl

@Keep
class CoreApp {

    @Keep
    companion object {
        lateinit var coreComponent: CoreComponent
        fun initDi(context: Context) {
            coreComponent = CoreComponentImpl.builder()
                .appModule(AppModule(context))
                .build()
        }
    }
}
