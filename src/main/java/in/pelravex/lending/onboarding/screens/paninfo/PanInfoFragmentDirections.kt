/*
 * Describes navigation from the PAN info screen to the loader bottom sheet, passing one string
 * argument under the key "type".
 */
package `in`.pelravex.lending.onboarding.screens.paninfo

import android.os.Bundle

import androidx.navigation.NavDirections

import `in`.pelravex.lending.onboarding.R

class PanInfoFragmentDirections {
  data class ActionPelraVexPanInfoFragmentToPelraVexLoaderBottomSheetFragment(
    val type: String = "EXPERIAN"
  ) : NavDirections {

    override fun getActionId(): Int = R.id.action_pelraVexPanInfoFragment_to_pelraVexLoaderBottomSheetFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  companion object {
    /**
     * This always passes the caller's type, so the EXPERIAN default applies only when the data
     * class is built with no argument.
     */
    fun createLoaderSheetAction(type: String): NavDirections =
      ActionPelraVexPanInfoFragmentToPelraVexLoaderBottomSheetFragment(type)
  }
}
