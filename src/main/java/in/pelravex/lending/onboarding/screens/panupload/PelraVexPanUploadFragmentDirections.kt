/*
 * Supplies the two argument-free navigation actions that leave the upload screen, one toward scan
 * info and one toward personal info; only the companion factories are ever called.
 */
package `in`.pelravex.lending.onboarding.screens.panupload

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

internal class PelraVexPanUploadFragmentDirections private constructor() {
  companion object {
    fun actionToPanScanInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexPanUploadFragment_to_pelraVexPanScanInfoFragment)

    fun actionToPersonalInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexPanUploadFragment_to_pelraVexPersonalInfoFragment2)
  }
}
