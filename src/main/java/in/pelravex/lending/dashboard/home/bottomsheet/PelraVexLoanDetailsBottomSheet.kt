package `in`.pelravex.lending.dashboard.home.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.bottomsheet.adapter.LoanDetailsAdapter
import `in`.pelravex.lending.dashboard.home.bottomsheet.viewmodel.LoanDetailsViewModel
import `in`.pelravex.lending.dashboard.network.BottomSheetLoanDetailsResponse
import `in`.pelravex.lending.dashboard.network.LoanHookDetailsRow
import unnamed.CommonHelpers

/**
 * The loan-details sheet opened from the home: the loan amount, the server's detail rows and the
 * amount payable.
 */
class PelraVexLoanDetailsBottomSheet : BottomSheetDialogFragment() {

    private val adapter = LoanDetailsAdapter()

    private val viewModel: LoanDetailsViewModel by lazy {
        ViewModelProvider(this)[LoanDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_loan_details_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvLoanDetails).adapter = adapter
        view.findViewById<View>(R.id.btnClose).setOnClickListener { findNavController().navigateUp() }
        view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        viewModel.fetchLoanDetails().observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> show(result.data)
                is DataResult.Failure -> CommonHelpers.showFailureToast(result, this)
                else -> Unit
            }
        }
    }

    private fun show(details: BottomSheetLoanDetailsResponse) {
        val view = requireView()
        view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        view.findViewById<TextView>(R.id.lblHookTitle).text = details.hookTitle
        view.findViewById<TextView>(R.id.txtLoanAmount).text = details.loanAmount.toAmountString()
        view.findViewById<TextView>(R.id.txtPayableAmount).text = details.payableAmount.toAmountString()
        // The rows arrive untyped; each is an {icon, text} object.
        val gson = Gson()
        adapter.setRows(details.middleRows.map { gson.fromJson(gson.toJsonTree(it), LoanHookDetailsRow::class.java) })
    }
}
