package `in`.pelravex.bankconnectmodule

import androidx.navigation.ui.AppBarConfiguration

/** Custom listener that executes a given function when navigating upwards. */

class NavigateUpListener(private val fallbackOnNavigateUp: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener {
    /**
     * A false result lets navigateUp report failure, so the caller can fall through to its own
     * handling.
     */
    override fun onNavigateUp(): Boolean = fallbackOnNavigateUp()
}
