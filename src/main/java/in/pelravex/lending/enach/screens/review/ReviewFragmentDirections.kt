/*
 * Provides the three exits from the review screen. Analysing and camera carry no arguments, and
 * physical verification carries the error text under "reviewError".
 */
package `in`.pelravex.lending.enach.screens.review

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.enach.R

/**
 * The private constructor means callers use only the companion factories.
 */
class ReviewFragmentDirections private constructor() {
    /**
     * reviewError is nullable, and putString stores a null as-is, so the receiving screen can get
     * null under that key.
     */
    private data class ActionPelraVexEnachReviewFragmentToPelraVexPhysicalVerificationFragment(val reviewError: String?) : NavDirections {

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("reviewError", this.reviewError)
                return result
            }

        /**
         * Matches the action id that the navigation graph declares for this transition.
         */
        override fun getActionId(): Int =
            R.id.action_pelraVexEnachReviewFragment_to_pelraVexPhysicalVerificationFragment
    }

    companion object {
        fun toAnalysing() : NavDirections = ActionOnlyNavDirections(
            R.id.action_pelraVexEnachReviewFragment_to_pelraVexAnalysingFragment)

        fun toPhysicalVerification(reviewError: String?): NavDirections =
            ActionPelraVexEnachReviewFragmentToPelraVexPhysicalVerificationFragment(reviewError)

        fun toCamera() : NavDirections = ActionOnlyNavDirections(
            R.id.action_pelraVexEnachReviewFragment_to_pelraVexCameraFragment
        )
    }
}
