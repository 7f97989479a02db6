/*
 * Describes the navigation from the multi-loan offer screen to the loan details screen, carrying
 * at most one approved loan. actionToLoanDetailsFragment wraps the loan in a NavDirections, whose
 * action ID and argument Bundle the navigation component reads.
 */
package `in`.pelravex.lending.loan.screens.multiloanoffer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.loan.R
import java.io.Serializable

class MultiLoanOfferFragmentDirections private constructor() {
  data class ActionPelraVexMultiLoanOfferFragmentToLoanDetailsFragment(
    val approvedLoan: ApprovedLoan? = null
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_pelraVexMultiLoanOfferFragment_to_loanDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The loan is written with putParcelable when ApprovedLoan implements Parcelable,
        // otherwise with putSerializable when it is Serializable. If it is neither, the Bundle is
        // returned empty. A null loan is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ApprovedLoan::class.java)) {
          result.putParcelable("approvedLoan", this.approvedLoan as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApprovedLoan::class.java)) {
          result.putSerializable("approvedLoan", this.approvedLoan as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionToLoanDetailsFragment(approvedLoan: ApprovedLoan? = null): NavDirections =
        ActionPelraVexMultiLoanOfferFragmentToLoanDetailsFragment(approvedLoan)
  }
}
