/*
 * Builds the GST Dagger component from CoreApp.coreComponent on the first getComponent call, then
 * keeps returning that cached instance.
 */
package `in`.pelravex.lending.gst.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.gst.c.DaggerGstComponent
import `in`.pelravex.lending.gst.c.GstComponent

object GstComponentHolder {

    private var component: GstComponent? = null

    fun getComponent(): GstComponent {
        if (component == null) {
            component = DaggerGstComponent.builder()
                .setCoreComponent(CoreApp.coreComponent)
                .build()
        }

        // The cast is non-null here because the branch above assigned the component.
        return component as GstComponent
    }

}
