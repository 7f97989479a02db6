/*
 * Builds the three navigation actions the review fragment uses. The camera and personal-info
 * actions carry no arguments. The bottom-sheet action bundles the media id and PAN number.
 */
package `in`.pelravex.lending.onboarding.screens.review

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

internal class ReviewPanFragmentDirections {
    companion object {
        fun toPanBottomSheet(mediaID: String, panNumber: String): NavDirections =
            ActionToPanBottomSheet(mediaID, panNumber)

        /**
         * Used by the retake button after the source file is deleted.
         */
        fun toCameraUpload(): NavDirections = ActionOnlyNavDirections(R.id.action_pelraVexReviewPanFragment_to_pelraVexPanUploadCameraFragment)

        /**
         * Triggered when the shared progress flag turns true.
         */
        fun toPersonalInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_pelraVexReviewPanFragment_to_pelraVexPersonalInfoFragment2)

    }

    /**
     * Carries the media id returned by the upload worker and the pan field of the scan response.
     */
    class ActionToPanBottomSheet(val mediaID: String, val panNumber: String,) : NavDirections {
        override fun getActionId(): Int  = R.id.action_pelraVexReviewPanFragment_to_pelraVexPanBottomSheetFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys "mediaID" and "panNumber" are the names under which the destination
            // receives these arguments.
            result.putString("mediaID", this.mediaID)
            result.putString("panNumber", this.panNumber)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass instead of using an is check means a subclass instance never
            // equals this one.
            if (javaClass != other?.javaClass) return false

            other as ActionToPanBottomSheet
            if (mediaID != other.mediaID) return false
            if (panNumber != other.panNumber) return false

            return true
        }

        override fun hashCode(): Int {
            var result = mediaID.hashCode()
            // Combines both fields with the usual 31 multiplier, so two actions with swapped
            // values usually hash differently: with hashes a and b the result is 31a + b.
            result = 31 * result + panNumber.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionPelraVexReviewPanFragmentToPelraVexPanBottomSheetFragment(mediaID=$mediaID, panNumber=$panNumber)"
        }

    }
}
