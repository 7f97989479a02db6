package `in`.pelravex.lending.onboarding.di

import `in`.pelravex.lending.core.app.CoreApp

/**
 * Builds the onboarding Dagger component on first use and caches it.
 */
object OnboardingComponentProvider {
    private var component: OnboardingComponent? = null

    fun getOnboardingComponent(): OnboardingComponent {
        // The component is built once from the core component, and later calls return that same
        // instance.
        return component ?: run {
            component = DaggerOnboardingComponent.builder()
                .coreComponent(CoreApp.getCoreComponent())
                .build()
            component!!
        }
    }
}
