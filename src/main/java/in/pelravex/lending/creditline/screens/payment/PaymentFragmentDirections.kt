/*
 * Builds the navigation directions that leave the payment screen: one to the credit line tenure
 * screen with no arguments, and one to the repay info bottom sheet that carries a paid
 * transaction. Callers use the companion functions. When navigation asks the repay action for its
 * arguments, it packs the transaction into a Bundle under the key "transaction".
 */
package `in`.pelravex.lending.creditline.screens.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.remote.PaidTransactionList
import java.io.Serializable

class PaymentFragmentDirections {
  data class RepayInfoAction(
      val transaction: PaidTransactionList
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_pelraVexCreditLinePaymentFragment_to_pelraVexRepayInfoBottomSheetFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable. A class implementing neither makes getArguments throw
        // UnsupportedOperationException instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(PaidTransactionList::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaidTransactionList::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          throw UnsupportedOperationException(PaidTransactionList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionPelraVexCreditLinePaymentFragmentToPelraVexRepayInfoBottomSheetFragment(transaction=$transaction)"
  }

  companion object {
    public fun toCreditLineTenure(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pelraVexCreditLinePaymentFragment_to_pelraVexCreditLineTenureFragment)

    public fun toRepayInfo(transaction: PaidTransactionList): NavDirections = RepayInfoAction(transaction)
  }
}
