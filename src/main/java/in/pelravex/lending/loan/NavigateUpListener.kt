package `in`.pelravex.lending.loan

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a Kotlin function to [AppBarConfiguration.OnNavigateUpListener].
 */
internal class NavigateUpListener(private val callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    /**
     * Returns whatever the callback returns; false means up was not handled.
     */
    override fun onNavigateUp() = callback()
}
