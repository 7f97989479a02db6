/*
 * Builds the navigation action from the personal-info screen to the phone OTP screen, carrying the
 * mobile number and the consent text as string arguments in a Bundle.
 */
package `in`.pelravex.lending.onboarding.screens.personalinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

class PersonalInfoFragmentDirections private constructor() {
    data class ActionPelraVexPersonalInfoFragment2ToPelraVexPhoneOtpFragment(
            val mobile: String,
            val consentText: String
            ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pelraVexPersonalInfoFragment2_to_pelraVexPhoneOtpFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Arguments are stored under the keys "mobile" and "consentText".
            result.putString("mobile", this.mobile)
            result.putString("consentText", this.consentText)
            return result
        }
    }

    companion object {
        /**
         * The outer class has a private constructor, so this companion factory is the way to
         * create the action.
         */
        fun actionToPhoneOtp(mobile: String, consentText: String): NavDirections =
            ActionPelraVexPersonalInfoFragment2ToPelraVexPhoneOtpFragment(
                mobile,
                consentText
            )
    }
}
