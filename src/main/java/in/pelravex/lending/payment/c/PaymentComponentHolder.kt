/*
 * Builds the payment Dagger component on first request from CoreApp.coreComponent, caches it, and
 * rebuilds it when that core component instance changes.
 */
package `in`.pelravex.lending.payment.c

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.core.di.CoreComponent

internal object PaymentComponentHolder {
    private var component: PaymentComponent? = null
    /**
     * This is the core component the cached graph was built from, compared by reference identity.
     */
    private var builtFrom: CoreComponent? = null

    fun getComponent(): PaymentComponent {
        // Built again when CoreApp.initDi has replaced the core component.
        if (component == null || builtFrom !== CoreApp.coreComponent) {
            builtFrom = CoreApp.coreComponent
            component =
                DaggerPaymentComponent.builder().setCoreComponent(CoreApp.coreComponent).build()
        }
        return component as PaymentComponent
    }
}
