/*
 * Builds the navigation requests the GST list screen uses to open a warning sheet, a username
 * sheet and a wait screen. The username sheet and wait screen get the GSTIN in a Bundle under the
 * key "gstin", and the receiving screens must read it under that same name. The warning sheet gets
 * no arguments. The private constructor leaves the companion factories as the way to get
 * instances.
 */
package `in`.pelravex.lending.gst.screens.gstlist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.gst.R

class GstListFragmentDirections private constructor() {
  data class ActionToGstUsernameSheet(
    val gstin: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexGstListFragment_to_pelraVexGstUsernameSheetFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("gstin", this.gstin)
        return result
      }

    override fun toString(): String =
        "ActionPelraVexGstListFragmentToPelraVexGstUsernameSheetFragment(gstin=$gstin)"
  }

  data class ActionToGstWait(
    val gstin: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexGstListFragment_to_pelraVexGstWaitFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("gstin", this.gstin)
        return result
      }

    override fun toString(): String =
        "ActionPelraVexGstListFragmentToPelraVexGstWaitFragment(gstin=$gstin)"
  }

  companion object {
    fun toWarningSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexGstListFragment_to_pelraVexWarningBottomSheetFragment)

    fun toUsernameSheet(gstin: String): NavDirections = ActionToGstUsernameSheet(gstin)

    fun toWait(gstin: String): NavDirections = ActionToGstWait(gstin)
  }
}
