/*
 * Wraps a Kotlin lambda as a navigate-up listener that returns whatever the lambda returns.
 */
package `in`.pelravex.lending.payment

import androidx.navigation.ui.AppBarConfiguration

internal class NavigateUpCallbackAdapter(private val callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = callback()
}
