/*
 * Builds navigation actions away from the dashboard fragment: each factory wraps one
 * navigation-graph action id, to the profile, support or FAQ screen, in an ActionOnlyNavDirections
 * with no arguments, and the private constructor leaves only the companion functions.
 */
package `in`.pelravex.lending.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DashboardDirections private constructor() {
    companion object {
        fun getProfileDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dashboardFragment_to_profileFragment)
        }

        fun getSupportDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dashboardFragment_to_supportFragment)
        }

        fun getFaqDirections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_dashboardFragment_to_pelraVexFaqFragment)
        }
    }
}
