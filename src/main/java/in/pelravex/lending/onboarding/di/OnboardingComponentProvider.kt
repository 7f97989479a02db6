package `in`.pelravex.lending.onboarding.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.onboarding.d.OnboardingComponent
import `in`.pelravex.lending.onboarding.d.OnboardingComponentImpl

/**
 * Builds the onboarding Dagger component on first use and caches it.
 */
object OnboardingComponentProvider {
    private var component: OnboardingComponent? = null

    fun getOnboardingComponent(): OnboardingComponent {
        // The component is built once from the core component, and later calls return that same
        // instance.
        return component ?: run {
            component = OnboardingComponentImpl.builder()
                .coreComponent(CoreApp.coreComponent)
                .build()
            component!!
        }
    }
}
