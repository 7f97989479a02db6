/*
 * Supplies the two navigation actions leaving the physical verification screen: to the camera
 * screen and to the email confirmation bottom sheet.
 */
package `in`.pelravex.lending.enach.screens.physical

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.enach.R

class PelraVexPhysicalVerificationFragmentDirections {
  companion object {
    /**
     * Both actions carry no arguments, so each target receives an empty bundle.
     */
    fun toCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexPhysicalVerificationFragment_to_pelraVexCameraFragment)

    fun toEmailConfirmBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexPhysicalVerificationFragment_to_pelraVexEmailConfirmBottomSheet)
  }
}
