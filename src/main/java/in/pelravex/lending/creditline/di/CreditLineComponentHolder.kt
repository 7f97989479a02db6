package `in`.pelravex.lending.creditline.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.core.di.CoreComponent
import `in`.pelravex.lending.creditline.b.CreditLineComponent
import `in`.pelravex.lending.creditline.b.DaggerCreditLineComponent

object CreditLineComponentHolder {
    private var instance: CreditLineComponent? = null
    private var builtFrom: CoreComponent? = null

    /**
     * Built on the first call from CoreApp.coreComponent and reused on every later call, until
     * CoreApp.initDi replaces the core component.
     */
    fun getComponent() : CreditLineComponent {
        if (instance == null || builtFrom !== CoreApp.coreComponent) {
            builtFrom = CoreApp.coreComponent
            instance = DaggerCreditLineComponent.builder().coreComponent(CoreApp.coreComponent).build()
        }

        return instance as CreditLineComponent
    }
}
