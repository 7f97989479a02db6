/*
 * Bottom sheet that shows a cost breakdown taken from its navigation arguments: principal,
 * processing fee with GST added, an optional advance EMI row and the total. Arguments come through
 * the navArgs delegate, and views come from Kotlin synthetics on the inflated layout. Binding
 * happens in onActivityCreated, after the view exists. The close button navigates up.
 */
package `in`.pelravex.lending.esign.screens.calculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.esign.R
import kotlinx.android.synthetic.main.pelravex_fragment_see_calculations.*

internal class PelraVexSeeCalculationBottomSheet : BottomSheetDialogFragment() {

    private val navArgs: PelraVexSeeCalculationBottomSheetArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pelravex_fragment_see_calculations, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so its animation can be set here.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        bindCalculation()
        setupCloseButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindCalculation() {
        txtPrincipal.text = navArgs.principalAmount

        // processing fee plus GST charged on it (gstFee is a percentage)
        val totalFee = navArgs.processingFee.toDouble() +
                navArgs.processingFee * navArgs.gstFee * 0.01
        // For processingFee 500 and gstFee 18, the fee is 500 + 500 × 18 × 0.01 = 590, shown as a
        // deduction with a leading minus.
        processingFeeGSTTextView.text = "-${totalFee.toAmountString()}"

        advanceEMITextView.text = "-${navArgs.preEmi.toAmountString()}"

        // The EMI text is always set, but the row is hidden when preEmi is zero or negative.
        if (navArgs.preEmi > 0) {
            advanceEMIGroup.visibility = View.VISIBLE
        } else {
            advanceEMIGroup.visibility = View.GONE
        }

        // Principal and total are preformatted strings and are shown unchanged.
        txtTotal.text = navArgs.totalAmount
    }

    private fun setupCloseButton() {
        btnClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
