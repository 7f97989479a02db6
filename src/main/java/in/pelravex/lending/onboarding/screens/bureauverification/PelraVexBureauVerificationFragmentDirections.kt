/*
 * Builds the navigation action from the bureau verification screen to the loader bottom sheet. The
 * companion factory is the only way to create it, since the constructor and the action class are
 * both private. The action pairs a fixed destination id with a Bundle holding the type under the
 * key "type", the same key the args class reads.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

class PelraVexBureauVerificationFragmentDirections private constructor() {
  private data class ActionPelraVexBureauVerificationFragmentToPelraVexLoaderBottomSheetFragment(
    val type: String = "EXPERIAN"
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_pelraVexBureauVerificationFragment_to_pelraVexLoaderBottomSheetFragment

    /**
     * A new Bundle is created on each call and holds only the type string.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  companion object {
    fun actionToLoaderBottomSheetFragment(type: String): NavDirections =
        ActionPelraVexBureauVerificationFragmentToPelraVexLoaderBottomSheetFragment(type)
  }
}
