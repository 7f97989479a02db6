package `in`.pelravex.lending.dashboard.di

import `in`.pelravex.lending.core.app.CoreApp

object DashboardComponentProvider {

    private var component: DashboardComponent? = null

    /**
     * Get or create the dashboard component.
     *
     * @return The dashboard component instance
     */
    fun getDashboardComponent(): DashboardComponent {
        // Built on the first call and cached here, so every later caller shares one component.
        return component ?: DashboardComponentImpl.builder()
            .setCoreComponent(CoreApp.coreComponent)
            .build()
            .also { component = it }
    }

}
