/*
 * Supplies the one navigation direction from the booster dashboard to its wait screen, an
 * argument-free action built from one action id.
 */
package `in`.pelravex.lending.dashboard.home.booster.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.dashboard.R

class BoosterDashboardDirections {

    companion object WaitActions {
        fun toWaitFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_pelraVexBoosterDashboardFragment_to_pelraVexBoosterWaitFragment
            )
        }
    }
}
