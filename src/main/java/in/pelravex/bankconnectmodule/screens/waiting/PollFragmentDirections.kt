/*
 * Builds the navigation action from the poll screen to the feedback screen, carrying a success
 * flag and an error string. The companion's feedbackAction wraps both values in FeedbackAction.
 * Its getArguments puts them into a Bundle under the keys success and error for the destination to
 * read.
 */
package `in`.pelravex.bankconnectmodule.screens.waiting

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.bankconnectmodule.R

class PollFragmentDirections private constructor() {
  class FeedbackAction(
    private val success: Boolean,
    private val error: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexBankConnectPollFragment_to_pelraVexBankConnectFeedbackFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("success", this.success)
      result.putString("error", this.error)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is FeedbackAction &&
          success == other . success && error == other . error
    }

    override fun hashCode(): Int {
      // Starts from 1 or 0 for the flag and folds in the error's hash with the multiplier 31.
      // Actions that are equal under equals therefore hash alike.
      var result = if (success) 1 else 0
      result = 31 * result + error.hashCode()
      return result
    }

    override fun toString():
        String = "ActionPelraVexBankConnectPollFragmentToPelraVexBankConnectFeedbackFragment(success=${this.success}, error=${this.error})"
  }

  companion object {
    fun feedbackAction(success: Boolean, error: String): NavDirections = FeedbackAction(success,
        error)
  }
}
