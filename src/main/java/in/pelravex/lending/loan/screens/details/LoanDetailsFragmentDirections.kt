/*
 * Builds the navigation action from the loan details screen to the multi-loan offer screen. The
 * action carries the approved loans as a parcelable array under the "approvedLoanList" key. The
 * companion factory wraps the array in ActionToMultiLoanOffer, whose equality, hash and text form
 * all work on the array contents rather than on array identity.
 */
package `in`.pelravex.lending.loan.screens.details

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.loan.R

class LoanDetailsFragmentDirections {
  class ActionToMultiLoanOffer(
    private val approvedLoans: Array<ApprovedLoan>,
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_loanDetailsFragment_to_pelraVexMultiLoanOfferFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("approvedLoanList", this.approvedLoans)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToMultiLoanOffer) return false

      // Arrays compare by identity with ==, so contentEquals makes two actions holding
      // element-wise equal loans equal, and hashCode below hashes the contents to match.
      if (!approvedLoans.contentEquals(other.approvedLoans)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = approvedLoans.contentHashCode()
      return result
    }

    override fun toString(): String = buildString {
        append("ActionLoanDetailsFragmentToPelraVexMultiLoanOfferFragment(")
        append("approvedLoanList=")
        append(approvedLoans.contentToString())
        append(")")
      }
  }

  companion object DirectionsFactory {
    fun actionToMultiLoanOffer(approvedLoanList: Array<ApprovedLoan>): NavDirections =
        ActionToMultiLoanOffer(approvedLoanList)
  }
}
