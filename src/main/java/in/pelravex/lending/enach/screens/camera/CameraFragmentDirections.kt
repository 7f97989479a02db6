/*
 * Builds the navigation from the camera screen to the review destination; the private constructor
 * means actionToReview is the only way to get one.
 */
package `in`.pelravex.lending.enach.screens.camera

import android.os.Bundle

import androidx.navigation.NavDirections

import `in`.pelravex.lending.enach.R

internal class CameraFragmentDirections private constructor() {
  private data class ActionToEnachReview(
    public val source: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_pelraVexCameraFragment_to_pelraVexEnachReviewFragment

    public override fun getArguments(): Bundle {
        // Each navigation builds a new Bundle holding only the source string, under the key
        // "source".
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }

    public override fun toString(): String =
        "ActionPelraVexCameraFragmentToPelraVexEnachReviewFragment(source=$source)"
  }

  public companion object {
    public fun actionToReview(source: String): NavDirections = ActionToEnachReview(source)
  }
}
