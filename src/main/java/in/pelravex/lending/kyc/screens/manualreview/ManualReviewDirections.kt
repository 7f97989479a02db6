/*
 * Builds the navigation action from the manual review bottom sheet to the analysing document
 * screen, carrying a shouldPoll flag in its argument bundle.
 */
package `in`.pelravex.lending.kyc.screens.manualreview

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.kyc.R

internal class ManualReviewDirections private constructor() {
  private data class ActionPelraVexManualReviewBottomSheetFragmentToAnalysingDocumentFragment(
    public val shouldPoll: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_pelraVexManualReviewBottomSheetFragment_to_analysingDocumentFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The key must match the argument name the destination reads; callers using the default
        // send false.
        result.putBoolean("shouldPoll", this.shouldPoll)
        return result
      }
  }

  public companion object {
    /**
     * The constructor and data class are private, so callers obtain the action only through this
     * factory.
     */
    public fun actionToAnalysingDocument(shouldPoll: Boolean = false): NavDirections =
        ActionPelraVexManualReviewBottomSheetFragmentToAnalysingDocumentFragment(shouldPoll)
  }
}
