/*
 * Shows a bottom sheet where the user picks a loan amount on a slider and sends the choice back
 * through the fragment result API. The bounds come from the activity-scoped LoanAmountViewModel.
 * The order is: onCreate sets the style, onCreateView inflates the layout, then onActivityCreated
 * sets up the slider and attaches the listeners. Pressing the button publishes the slider value
 * and closes the sheet.
 */
package `in`.pelravex.lending.dashboard.home.editloanamountsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.loanamount.viewmodel.LoanAmountViewModel

internal class PelraVexEditLoanAmountBottomSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this sheet reads the same calculation data that the
     * activity's other screens use.
     */
    private val viewModel by activityViewModels<LoanAmountViewModel>()

    private fun bindLoanAmount() {
        requireView().findViewById<TextView>(R.id.txtLoanAmount).text =
            viewModel.loanAmountCalculationData.maxAmount
                .toAmountString()
        // The slider starts at the maximum amount, matching the label set just above.
        requireView().findViewById<Slider>(R.id.sbEditLoanAmount).value =
            viewModel.loanAmountCalculationData.maxAmount.toFloat()
        // With a minimum of 5000 and a maximum of 20000, the slider stops at 5000, 5500, and so on
        // up to 20000.
        requireView().findViewById<Slider>(R.id.sbEditLoanAmount).stepSize = 500F
        requireView().findViewById<Slider>(R.id.sbEditLoanAmount).valueTo =
            viewModel.loanAmountCalculationData.maxAmount.toFloat()
        // The lower bound comes from minAmount only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireView().findViewById<Slider>(R.id.sbEditLoanAmount).valueFrom =
                viewModel.loanAmountCalculationData.minAmount.toFloat()
        }
    }

    private fun setListeners() {
        requireView().findViewById<Slider>(R.id.sbEditLoanAmount)
            .addOnChangeListener { slider, value, fromUser ->
                requireView().findViewById<TextView>(R.id.txtLoanAmount).text =
                    value.toAmountString()
            }
        requireView().findViewById<MaterialButton>(R.id.btnUpdateAmount).setOnClickListener {
            // Receivers listen on "editAmountKey" and read "amount" as a Float.
            setFragmentResult(
                "editAmountKey",
                bundleOf("amount" to requireView().findViewById<Slider>(R.id.sbEditLoanAmount).value)
            )
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations =
            R.style.FBLendingSlideUpDownAnimation
        // Both calls use requireView, which works only once onCreateView has returned the inflated
        // layout.
        bindLoanAmount()
        setListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.pelravex_fragment_edit_loan_amount_bottomsheet,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
