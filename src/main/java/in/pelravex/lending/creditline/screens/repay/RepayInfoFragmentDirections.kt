/*
 * Builds the navigation action from the repayment sheet to the payment screen. It pairs a fixed
 * action id with a Bundle that carries the loanPaymentID under the same key that the destination
 * reads.
 */
package `in`.pelravex.lending.creditline.screens.repay

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.creditline.R

class RepayInfoFragmentDirections {
    data class ActionPelraVexRepayInfoBottomSheetFragmentToPelraVexCashfreePaymentFragment(
        val loanPaymentID: String
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_pelraVexRepayInfoBottomSheetFragment_to_pelraVexCashfreePaymentFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("loanPaymentID", this.loanPaymentID)
            return result
        }
    }

    companion object {
        /**
         * Returns the interface type, so callers depend only on NavDirections and not on the
         * generated class.
         */
        fun actionToCashfreePayment(loanPaymentID: String): NavDirections =
                ActionPelraVexRepayInfoBottomSheetFragmentToPelraVexCashfreePaymentFragment(loanPaymentID)
    }
}
