/*
 * Adapts a Boolean-returning lambda into the navigation library's fallback up listener.
 */
package `in`.pelravex.lending.onboarding

import androidx.navigation.ui.AppBarConfiguration

class FunctionNavigateUpListener(
    private val action: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener{
    override fun onNavigateUp(): Boolean {
        return action()
    }
}
