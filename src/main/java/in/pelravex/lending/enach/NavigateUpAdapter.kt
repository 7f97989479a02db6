/*
 * Wraps a Boolean-returning function as a navigate-up listener whose answer is the function's
 * result.
 */
package `in`.pelravex.lending.enach

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpAdapter(private val callback: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return callback.invoke()
    }
}
