package `in`.pelravex.lending.dashboard.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.core.di.CoreComponent

object DashboardComponentProvider {

    private var component: DashboardComponent? = null
    private var builtFrom: CoreComponent? = null

    /**
     * Get or create the dashboard component.
     *
     * @return The dashboard component instance
     */
    fun getDashboardComponent(): DashboardComponent {
        // Built on the first call and cached here, so every later caller shares one component.
        // Built again when CoreApp.initDi has replaced the core component.
        return component?.takeIf { builtFrom === CoreApp.coreComponent } ?: DashboardComponentImpl.builder()
            .setCoreComponent(CoreApp.coreComponent)
            .build()
            .also { component = it; builtFrom = CoreApp.coreComponent }
    }

}
