/*
 * Builds the navigation action from the camera screen to the PAN review screen, which carries one
 * string argument. The companion factory wraps that string in the data class, and the navigation
 * controller reads the action id and argument Bundle from it.
 */
package `in`.pelravex.lending.onboarding.screens.camera

import android.os.Bundle

import androidx.navigation.NavDirections

import `in`.pelravex.lending.onboarding.R

class PelraVexCameraFragmentDirections {
  data class ActionPelraVexPanUploadCameraFragmentToPelraVexReviewPanFragment(
    public val source: String
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_pelraVexPanUploadCameraFragment_to_pelraVexReviewPanFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination can read this value back only under the key "source".
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionPelraVexPanUploadCameraFragmentToPelraVexReviewPanFragment(source: String):
        NavDirections =
        ActionPelraVexPanUploadCameraFragmentToPelraVexReviewPanFragment(source)
  }
}
