/*
 * Describes the single navigation from the tenure screen to the OTP verification bottom sheet. Its
 * templateID and mobile values become string arguments in a Bundle, and callers obtain it through
 * the companion create factory, since the outer class cannot be instantiated.
 */
package `in`.pelravex.lending.creditline.screens.tenure

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.creditline.R

class TenureFragmentDirections private constructor() {
    data class ToOtpVerificationAction(val templateID: String, val mobile: String) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_pelraVexCreditLineTenureFragment_to_pelraVexOtpVerificationBottomSheetFragment

        /**
         * The keys "templateID" and "mobile" are the names the destination must read, so renaming
         * either one breaks the argument hand-off.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("templateID", this.templateID)
                result.putString("mobile", this.mobile)
                return result
            }

        override fun toString(): String =
            "ActionPelraVexCreditLineTenureFragmentToPelraVexOtpVerificationBottomSheetFragment(templateID=$templateID, mobile=$mobile)"
    }

    companion object {
        /**
         * Returned as the NavDirections interface, so callers never depend on the concrete action
         * class.
         */
        fun create(templateID: String, mobile: String): NavDirections =
            ToOtpVerificationAction(templateID, mobile)
    }
}
