package `in`.pelravex.lending.payment.c

import `in`.pelravex.lending.core.app.CoreApp

/**
 * Builds the component on first use from CoreApp.coreComponent; later calls return that same
 * instance.
 */
internal object PaymentComponentHolder {
    private var component: PaymentComponent? = null

    fun getComponent(): PaymentComponent {
        if (component == null) {
            component =
                DaggerPaymentComponent.builder().setCoreComponent(CoreApp.coreComponent).build()
        }
        return component as PaymentComponent
    }
}
