package `in`.pelravex.lending.esign.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.esign.d.DaggerEsignComponent
import `in`.pelravex.lending.esign.d.EsignComponent

/** Holds the e-sign component, built on first use from the core component. */
object SignComponentProvider {
    private var component: EsignComponent? = null

    @Synchronized
    fun getComponent(): EsignComponent {
        if (component == null) {
            component = DaggerEsignComponent.builder().setCoreComponent(CoreApp.coreComponent).build()
        }
        return component!!
    }
}
