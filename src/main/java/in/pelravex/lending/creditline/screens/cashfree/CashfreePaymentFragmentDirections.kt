/*
 * Supplies the two exits from the Cashfree payment screen: a plain action to the credit line
 * payment screen and an action to the completion screen carrying a boolean status; callers use the
 * companion factories because the class cannot be instantiated.
 */
package `in`.pelravex.lending.creditline.screens.cashfree

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.creditline.R

class CashfreePaymentFragmentDirections private constructor() {
  data class ActionPelraVexCashfreePaymentFragmentToPelraVexFragmentComplete(
    val status: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexCashfreePaymentFragment_to_pelraVexFragmentComplete

    /**
     * The destination must read the exact key "status"; toFragmentComplete(false) yields a bundle
     * holding status=false.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("status", this.status)
        return result
      }
  }

  companion object {
    fun toCreditLinePayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexCashfreePaymentFragment_to_pelraVexCreditLinePaymentFragment)

    fun toFragmentComplete(status: Boolean): NavDirections =
        ActionPelraVexCashfreePaymentFragmentToPelraVexFragmentComplete(status)
  }
}
