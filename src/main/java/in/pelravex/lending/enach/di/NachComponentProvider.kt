package `in`.pelravex.lending.enach.di

import `in`.pelravex.lending.core.app.CoreApp
import `in`.pelravex.lending.core.di.CoreComponent

/**
 * Holds the e-mandate component, built on first use from the core component and again when
 * CoreApp.initDi replaces the core component; every form of the call reaches it.
 */
object NachComponentProvider {
    private var component: EnachComponent? = null
    private var builtFrom: CoreComponent? = null

    @get:JvmName("component")
    @get:Synchronized
    val nachComponent: EnachComponent
        get() = component?.takeIf { builtFrom === CoreApp.coreComponent } ?: run {
            builtFrom = CoreApp.coreComponent
            DaggerEnachComponent.builder().coreComponent(CoreApp.coreComponent).build().also { component = it }
        }

    @get:JvmName("self")
    val instance get() = this

    fun getNachComponent() = nachComponent

    fun getInstance() = nachComponent
}
