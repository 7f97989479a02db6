/*
 * Shows an approved loan's breakdown in a bottom sheet: the principal, the processing fee with
 * GST, an optional advance EMI and the total. When the activity is created, the sheet sets a slide
 * animation, shows a progress bar and observes the LiveData from LoanOfferViewModel through
 * ResultObserver. On success, ResultObserver passes the loan to showLoanDetails, which fills the
 * views and hides the progress bar. On failure it shows a toast if there is a message. The close
 * button navigates up.
 */
package `in`.pelravex.lending.dashboard.home.loansheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.bottomsheet.adapter.LoanDetailsAdapter
import `in`.pelravex.lending.dashboard.home.loansheet.viewmodel.LoanOfferViewModel
import kotlinx.android.synthetic.main.pelravex_loan_offer_bottom_sheet.*
import unnamed.CommonHelpers

class PelraVexLoanOfferBottomSheet : BottomSheetDialogFragment() {

    private val adapter = LoanDetailsAdapter()

    private val viewModel: LoanOfferViewModel by lazy {
        ViewModelProvider(this)[LoanOfferViewModel::class.java]
    }

    /**
     * Routes each result to the sheet: Success data is cast to ApprovedLoan and shown. A Failure
     * only toasts when its error message is non-empty, and the progress bar stays visible in that
     * case.
     */
    class ResultObserver<T>(
        private val fragment: Fragment,
        private val sheet: PelraVexLoanOfferBottomSheet
    ) : Observer<DataResult<T>> {

        override fun onChanged(dataResult: DataResult<T>) {
            when {
                dataResult is DataResult.Success -> {
                    sheet.showLoanDetails(dataResult.data as ApprovedLoan)
                }
                dataResult is DataResult.Failure -> {
                    val errorUI = dataResult.error
                    if (!errorUI.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(dataResult, fragment)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the frameless theme
        // to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pelravex_loan_offer_bottom_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.let {
            // The dialog and its window exist by this point, so the slide animation is applied to
            // the sheet's own window.
            it.window?.attributes?.windowAnimations =
                    R.style.FBLendingSlideUpDownAnimation
        }

        observeLoanOffer()
        setupCloseButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeLoanOffer() {
        // Shown before the request starts; only showLoanDetails hides it again.
        progressBar.visibility = View.VISIBLE

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed; each
        // call gets a fresh LiveData, so a recreated view fetches again.
        viewModel.loadApprovedLoan().observe(
            viewLifecycleOwner,
            ResultObserver(this, this)
        )
    }

    private fun setupCloseButton() {
        btnClose
            .setOnClickListener {
                findNavController().navigateUp()
            }
    }

    private fun showLoanDetails(approvedLoan: ApprovedLoan) {
        progressBar.visibility = View.GONE

        txtPrincipal.text = approvedLoan.amountString

        // GST is a percentage of the fee, e.g. processFee 1000 and gst 18 give 1000 + 1000 × 18 ×
        // 0.01 = 1180.
        val processingFeeGST = approvedLoan.processFee + approvedLoan.processFee * approvedLoan.gst * 0.01

        // The minus sign marks the fee as a deduction.
        processingFeeGSTTextView.text = "-" + processingFeeGST.toAmountString()

        advanceEMITextView.text = approvedLoan.advanceEMIAmountString

        // The advance EMI rows are hidden when the amount is zero or negative.
        if (approvedLoan.advanceEMIAmount > 0) {
            advanceEMIGroup.visibility = View.VISIBLE
        } else {
            advanceEMIGroup.visibility = View.GONE
        }

        txtTotal.text = approvedLoan.totalString
    }

}
