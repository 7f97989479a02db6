/*
 * Builds the single argument-free navigation action out of the scan info screen, pointing at the
 * upload camera destination; the private constructor leaves the companion factory as the only
 * entry.
 */
package `in`.pelravex.lending.onboarding.screens.panscaninfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

internal class PelraVexPanScanInfoFragmentDirections private constructor() {
  companion object {
    fun actionToPanUploadCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexPanScanInfoFragment_to_pelraVexPanUploadCameraFragment)
  }
}
