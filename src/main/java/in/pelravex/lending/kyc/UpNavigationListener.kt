/*
 * Adapts a Boolean-returning lambda to the app-bar up-navigation fallback, answering whatever the
 * lambda returns.
 */
package `in`.pelravex.lending.kyc

import androidx.navigation.ui.AppBarConfiguration

class UpNavigationListener(private val onFallback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = onFallback()
}
