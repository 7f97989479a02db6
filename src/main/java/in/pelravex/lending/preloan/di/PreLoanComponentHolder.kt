package `in`.pelravex.lending.preloan.di

import `in`.pelravex.lending.core.app.CoreApp

object PreLoanComponentHolder {

    private var component: PreLoanComponent? = null

    // Builds the pre-loan component on first use and reuses it afterwards
    fun getComponent(): PreLoanComponent {
        // Not synchronized; concurrent first calls can each build a component and the last
        // assignment wins.
        if (component == null) {
            // CoreApp.coreComponent must already be set, because the built component keeps the
            // core component that existed at this first call.
            component = PreLoanComponentImpl
                .newBuilder()
                .setCoreComponent(CoreApp.coreComponent)
                .build()
        }
        return component as PreLoanComponent
    }

}
