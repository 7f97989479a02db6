/*
 * Keeps one Dagger-built BankPennyDropComponent, created on the first getComponent call and reused
 * after that.
 */
package `in`.pelravex.bankpennydrop.b

import `in`.pelravex.bankpennydrop.di.BankPennyDropComponent
import `in`.pelravex.bankpennydrop.di.DaggerBankPennyDropComponent
import `in`.pelravex.lending.core.app.CoreApp

/** Holds a singleton [BankPennyDropComponent]. */
object BankPennyDropHolder {
    private var component: BankPennyDropComponent? = null

    /** Lazily builds or returns the existing component instance. */
    fun getComponent(): BankPennyDropComponent {
        if (component == null) {
            // CoreApp.coreComponent is read only here, at first build; later changes to it are not
            // seen because the result is cached.
            component = DaggerBankPennyDropComponent.builder()
                .component(CoreApp.coreComponent)
                .build()
        }
        return component!!
    }
}
