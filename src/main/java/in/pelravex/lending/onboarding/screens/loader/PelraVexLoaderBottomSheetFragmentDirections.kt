/*
 * Builds the navigation action from the loader bottom sheet to bureau verification. The action
 * carries one string argument named type in the destination bundle.
 */
package `in`.pelravex.lending.onboarding.screens.loader

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

class PelraVexLoaderBottomSheetFragmentDirections private constructor() {
    private data class ActionToBureauVerification(
        val type: String = "EXPERIAN"
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_pelraVexLoaderBottomSheetFragment_to_pelraVexBureauVerificationFragment

        /**
         * A new bundle is built on each call, with the value keyed "type" to match the
         * destination's argument name.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }

    companion object {
        fun actionToBureauVerification(type: String): NavDirections =
            ActionToBureauVerification(type)
    }
}
