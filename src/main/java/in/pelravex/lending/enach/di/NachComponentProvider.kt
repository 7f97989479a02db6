package `in`.pelravex.lending.enach.di

import `in`.pelravex.lending.core.app.CoreApp

/** Holds the e-mandate component, built on first use from the core component; every form of the call reaches it. */
object NachComponentProvider {
    @get:JvmName("component")
    val nachComponent: EnachComponent by lazy { DaggerEnachComponent.builder().coreComponent(CoreApp.coreComponent).build() }

    @get:JvmName("self")
    val instance get() = this

    fun getNachComponent() = nachComponent

    fun getInstance() = nachComponent
}
