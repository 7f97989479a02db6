/*
 * Builds the NavDirections for each exit from the permission list screen. Only the detail-screen
 * action carries data, a single permissionName string in its Bundle. The other four wrap an action
 * id in ActionOnlyNavDirections, whose argument Bundle is empty.
 */
package `in`.pelravex.lending.onboarding.screens.permissions.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

class PermissionFragmentDirections {

  /**
   * As a data class, two instances with the same permissionName are equal, and navigating requires
   * its action id to exist in the current navigation graph.
   */
  data class ActionPermissionFragmentToPermissionDetailFragment(
    public val permissionName: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_permissionFragment_to_permissionDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This key string must match the argument name the detail destination reads, and each call
        // builds a fresh Bundle.
        result.putString("permissionName", this.permissionName)
        return result
      }
  }

  /**
   * Callers use these factories instead of building actions themselves, so each destination is
   * reached through its matching action id.
   */
  public companion object {
    public fun navigateToPermissionDetails(permissionName: String): NavDirections =
        ActionPermissionFragmentToPermissionDetailFragment(permissionName)

    public fun toFragmentCompleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionFragment_to_fragmentCompleted)

    public fun toPelraVexCommonWaitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionFragment_to_pelraVexCommonWaitFragment)

    public fun toPelraVexPersonalInfoFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionFragment_to_pelraVexPersonalInfoFragment2)

    public fun toPelraVexPanInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionFragment_to_pelraVexPanInfoFragment)
  }
}
