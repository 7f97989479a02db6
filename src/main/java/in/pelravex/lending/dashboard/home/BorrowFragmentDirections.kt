/*
 * Supplies the navigation directions for the three moves out of the borrow screen. Each factory
 * wraps one action id in an ActionOnlyNavDirections, so the destination receives no arguments.
 */
package `in`.pelravex.lending.dashboard.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.dashboard.R

class BorrowFragmentDirections {

    /**
     * The factories sit in a companion, so they are called on the class itself, as in
     * BorrowFragmentDirections.toLoanAmountFragment().
     */
    companion object BorrowActions {
        fun toLoanAmountFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_navigation_borrow_to_pelraVexLoanAmountFragment
            )
        }

        fun toLoanDetailsBottomSheet(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_navigation_borrow_to_pelraVexLoanDetailsBottomSheet
            )
        }

        fun toLoanOfferBottomSheet(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_navigation_borrow_to_pelraVexLoanOfferBottomSheet
            )
        }
    }
}
