/*
 * Provides the navigation action, with no arguments, from the PAN confirm sheet to camera upload.
 * The sheet's cancel button uses it.
 */
package `in`.pelravex.lending.onboarding.screens.panconfirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

class PelraVexPanBottomSheetFragmentDirections private constructor() {
    companion object {

        fun actionToUploadCamera(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexPanBottomSheetFragment_to_pelraVexPanUploadCameraFragment)
    }
}
