/*
 * Builds the Dagger VideoKycComponent from CoreApp's core component on first request and caches it
 * in this object, so later calls reuse the same instance.
 */
package `in`.pelravex.lending.videokyc.di

import `in`.pelravex.lending.core.app.CoreApp

object VideoKycComponentProvider {

    private var component: VideoKycComponent? = null

    fun getComponent(): VideoKycComponent {
        if (component == null) {
            component = DaggerVideoKycComponent.builder()
                    .coreComponent(CoreApp.coreComponent)
                    .build()
        }
        return component as VideoKycComponent
    }
}
