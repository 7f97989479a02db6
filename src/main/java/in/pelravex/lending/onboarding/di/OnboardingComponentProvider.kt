package `in`.pelravex.lending.onboarding.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.core.di.CoreComponent
import `in`.pelravex.lending.onboarding.d.OnboardingComponent
import `in`.pelravex.lending.onboarding.d.OnboardingComponentImpl

/**
 * Builds the onboarding Dagger component on first use and caches it.
 */
object OnboardingComponentProvider {
    private var component: OnboardingComponent? = null
    private var builtFrom: CoreComponent? = null

    @Synchronized
    fun getOnboardingComponent(): OnboardingComponent {
        // The component is built from the core component, and later calls return that same
        // instance until CoreApp.initDi replaces the core component.
        return component?.takeIf { builtFrom === CoreApp.coreComponent } ?: run {
            builtFrom = CoreApp.coreComponent
            component = OnboardingComponentImpl.builder()
                .coreComponent(CoreApp.coreComponent)
                .build()
            component!!
        }
    }
}
