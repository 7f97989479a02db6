/*
 * Builds the Dagger loan component from CoreApp.coreComponent on the first getComponent call.
 * Every later call returns that same instance, so the core component must exist before the first
 * call.
 */
package `in`.pelravex.lending.loan.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.loan.d.DaggerLoanComponent
import `in`.pelravex.lending.loan.d.LoanComponent

object LoanComponentHolder {
    private var component: LoanComponent? = null
    fun getComponent(): LoanComponent {
        if (component == null) {
            component = DaggerLoanComponent.builder().setCoreComponent(CoreApp.coreComponent).build()
        }
        return component!!
    }
}
