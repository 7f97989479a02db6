/*
 * Supplies the single navigation action that moves from the loan amount screen to the bottom sheet
 * for editing the loan amount.
 */
package `in`.pelravex.lending.dashboard.home.loanamount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.dashboard.R

class LoanAmountFragmentDirections private constructor() {
    companion object {
        fun toEditLoanAmountBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexLoanAmountFragment_to_pelraVexEditLoanAmountBottomSheet)
    }
}
