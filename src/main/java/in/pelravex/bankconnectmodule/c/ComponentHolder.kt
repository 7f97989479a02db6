/*
 * Keeps one BankConnectComponent for the process so that every caller of getComponent receives the
 * same graph; CoreApp.coreComponent is read only on the first call.
 */
package `in`.pelravex.bankconnectmodule.c

import `in`.pelravex.bankconnectmodule.di.BankConnectComponent
import `in`.pelravex.bankconnectmodule.di.DaggerBankConnectComponent
import `in`.pelravex.lending.core.app.CoreApp

object ComponentHolder {
    private var component: BankConnectComponent? = null

    // Builds the Dagger component on first use and reuses it afterwards.
    fun getComponent(): BankConnectComponent {
        if (component == null) {
            component =
                DaggerBankConnectComponent.builder()
                    .coreComponent(CoreApp.coreComponent)
                    .build()
        }
        // The cast cannot fail, because the branch above assigns component whenever it was null.
        return component as BankConnectComponent
    }
}
