/*
 * Supplies the repay screen's one navigation action, which takes no arguments; the private
 * constructor leaves only the companion function usable.
 */
package `in`.pelravex.lending.payment.screens.repay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.payment.R

class RepayFragmentDirections private constructor() {
  companion object {
      fun toCashFreePayment(): NavDirections = ActionOnlyNavDirections(R.id.action_repayFragment_to_pelraVexCashFreePaymentFragment)
  }
}
