/*
 * Turns each exit from the auto pay decide screen into a NavDirections object with no arguments.
 * Each factory wraps one action id from the navigation graph, so callers never handle raw ids. The
 * fragment passes these objects to navigateTo.
 */
package `in`.pelravex.lending.enach.screens.nachdecide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.enach.R

/**
 * No instance is ever needed; every route is reached through the companion object.
 */
class DecideFragmentDirections {

    companion object {
        fun toAnalysingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexEnachDecideFragment_to_pelraVexAnalysingFragment)

        fun toModeBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexEnachDecideFragment_to_pelraVexEnachModeBottomSheetFragment)

        fun toOtpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexEnachDecideFragment_to_pelraVexEnachOtpFragment)

        fun toIntermediateSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexEnachDecideFragment_to_intermediateBottomSheet)
    }
}
