/*
 * Builds argument-free navigation actions that leave the sign agreement screen for either the loan
 * approved screen or the phone OTP screen.
 */
package `in`.pelravex.lending.esign.screens.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.esign.R

class SignAgreementDirections {
  companion object {
    fun toLoanApprovedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signAgreementFragment_to_loanApprovedFragment)

    fun toPhoneOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signAgreementFragment_to_phoneOtpFragment)
  }
}
