/*
 * Supplies the argument-free action that navigates from the OTP fragment to the complete fragment.
 */
package `in`.pelravex.lending.enach.screens.otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.pelravex.lending.enach.R

class OtpDirections {
    companion object {
        fun toCompleteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexEnachOtpFragment_to_pelraVexCompleteFragment)
    }
}
