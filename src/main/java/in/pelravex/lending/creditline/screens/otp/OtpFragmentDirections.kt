/*
 * Describes the single navigation from the OTP screen to the completion screen, which carries one
 * boolean status.
 */
package `in`.pelravex.lending.creditline.screens.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.creditline.R

public class OtpFragmentDirections {
  public data class ResultDirection(val status: Boolean = true) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_pelraVexOtpVerificationBottomSheetFragment_to_pelraVexFragmentComplete

    /**
     * Builds a new Bundle on each call whose only entry is the status flag under the key "status",
     * so ResultDirection() with its default sends true.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("status", this.status)
        return result
      }

    override fun toString(): String =
        "ActionPelraVexOtpVerificationBottomSheetFragmentToPelraVexFragmentComplete(status=$status)"
  }

  public companion object {
    public fun actionToPelraVexFragmentComplete(status: Boolean): NavDirections =
        ResultDirection(status)
  }
}
