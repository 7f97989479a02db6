package `in`.pelravex.bankpennydrop.screens.bankdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.bankpennydrop.R

/** Actions out of the bank account details screen. */
class BankDetailsDirections private constructor() {
    companion object {
        fun actionToApplicationAnalysis(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bankAccountDetailsFragment_to_pelraVexAnalysingFragment)
    }
}
