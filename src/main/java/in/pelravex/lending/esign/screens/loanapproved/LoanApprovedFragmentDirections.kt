/*
 * Builds the navigation action that leads from the loan-approved screen to the calculation bottom
 * sheet and carries five amount and fee values. Callers get it through the companion factory
 * `actionToSeeCalculation`, which returns the data class typed as NavDirections. The navigation
 * library then reads the destination from `getActionId` and the values from `getArguments`.
 */
package `in`.pelravex.lending.esign.screens.loanapproved

import android.os.Bundle
import androidx.navigation.NavDirections
import `in`.pelravex.lending.esign.R

class LoanApprovedFragmentDirections private constructor() {
  data class ActionToSeeCalculationBottomSheet(
    private val principalAmount: String,
    private val processingFee: Float,
    private val preEmi: Float,
    private val gstFee: Float,
    private val totalAmount: String,
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_loanApprovedFragment_to_pelraVexSeeCalculationBottomSheet

    /**
     * Each call builds a new Bundle under fixed string keys, which the receiving screen must read
     * back under the same names. The two amounts go in as strings and the three fees as floats.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("principalAmount", this.principalAmount)
        result.putFloat("processingFee", this.processingFee)
        result.putFloat("preEmi", this.preEmi)
        result.putFloat("gstFee", this.gstFee)
        result.putString("totalAmount", this.totalAmount)
        return result
      }

    /**
     * Overrides the data-class default so the printed name is the full action name rather than the
     * class name.
     */
    override fun toString(): String =
      "ActionLoanApprovedFragmentToPelraVexSeeCalculationBottomSheet(principalAmount=$principalAmount, processingFee=$processingFee, preEmi=$preEmi, gstFee=$gstFee, totalAmount=$totalAmount)"
  }

  companion object {
    fun actionToSeeCalculation(
      principalAmount: String,
      processingFee: Float,
      preEmi: Float,
      gstFee: Float,
      totalAmount: String,
    ): NavDirections = LoanApprovedFragmentDirections.ActionToSeeCalculationBottomSheet(
      principalAmount, processingFee, preEmi, gstFee, totalAmount)
  }
}
