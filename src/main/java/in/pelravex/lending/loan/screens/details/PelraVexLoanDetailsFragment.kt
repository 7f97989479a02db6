package `in`.pelravex.lending.loan.screens.details

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.loan.FabVisibilityViewModel
import `in`.pelravex.lending.loan.R
import `in`.pelravex.lending.loan.screens.details.c.EmiAdapter
import `in`.pelravex.lending.loan.screens.details.d.LoanDetailsViewModel

/**
 * Shows a loan offer (the one chosen on the multi-offer screen, or the only one the server has)
 * with its EMIs; accepting it with the consent adds the offer to the loan and opens the next module.
 */
class PelraVexLoanDetailsFragment : PelraVexBaseFragment<LoanDetailsViewModel>() {

    override val layoutId: Int
        get() = R.layout.pelravex_fragment_loan_details
    override val viewModelClass: Class<LoanDetailsViewModel>
        get() = LoanDetailsViewModel::class.java

    private val fabViewModel by lazy { ViewModelProvider(requireActivity()).get(FabVisibilityViewModel::class.java) }
    private val emiAdapter = EmiAdapter()

    override fun init() {
        "Loan offer start".trackEvent(requireContext())
        requireView().findViewById<TextView>(R.id.txtTitle).text = viewModel.getLoanDetailsTitle()
        requireView().findViewById<RecyclerView>(R.id.rvEmi).adapter = emiAdapter
        val chosen = arguments?.getParcelable<ApprovedLoan>("approvedLoan")
        if (chosen != null) showLoan(chosen) else observeApprovedLoans()
    }

    private fun observeApprovedLoans() {
        setLoading(true)
        viewModel.getApprovedLoansLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> {
                    val loans = result.data
                    if (loans.size > 1) {
                        setLoading(false)
                        navigateTo(LoanDetailsFragmentDirections.actionToMultiLoanOffer(loans.toTypedArray()))
                    } else if (loans.size == 1) {
                        showLoan(loans[0])
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        showToast("No loan offer is available")
                    }
                }
                is DataResult.Failure -> {
                    setLoading(false)
                    result.error.message?.let { showToast(it) }
                }
                else -> {}
            }
        }
        viewModel.loadApprovedLoans()
    }

    private fun showLoan(loan: ApprovedLoan) {
        setLoading(false)
        viewModel.setOfferId(loan.id)
        viewModel.saveActiveLoanAmount(loan.amount)
        val view = requireView()
        view.findViewById<TextView>(R.id.txtLenderName).text = loan.lenderName.orEmpty()
        view.findViewById<TextView>(R.id.txtAmount).text = loan.amountString
        view.findViewById<TextView>(R.id.txtEmi).text = loan.emi.toAmountString()
        view.findViewById<TextView>(R.id.txtInterest).text = Html.fromHtml(loan.interestString)
        view.findViewById<TextView>(R.id.txtTenure).text = Html.fromHtml(loan.tenureString)
        view.findViewById<TextView>(R.id.txtProcessingFee).text = loan.processFeeString
        view.findViewById<TextView>(R.id.txtGst).text = loan.gstString
        view.findViewById<TextView>(R.id.txtAdvanceEmi).text = loan.advanceEMIAmountString
        view.findViewById<TextView>(R.id.txtTotal).text = loan.totalString
        view.findViewById<TextView>(R.id.txtTotalEmi).text = loan.totalEmiString
        view.findViewById<CheckBox>(R.id.cbConsent).text = loan.consentText.orEmpty()
        emiAdapter.emiList = loan.emiDetailsEntity
        // The scroll-to-bottom button is only worth showing for a long EMI list.
        fabViewModel.setVisible(loan.emiDetailsEntity.size > 6)
        view.findViewById<View>(R.id.clOffer).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.rvEmi)?.adapter = null
        super.onDestroyView()
    }

    override fun setListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnAccept).setOnClickListener {
            val consent = requireView().findViewById<CheckBox>(R.id.cbConsent)
            if (!consent.isChecked) {
                showToast("Please accept the terms to continue")
                return@setOnClickListener
            }
            acceptOffer(consent.text.toString())
        }
    }

    private fun acceptOffer(consentText: String) {
        setLoading(true)
        viewModel.setLocation(lastKnownLocation())
        viewModel.fetchOfferMessage(consentText).observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> {
                    "Loan offer accepted".trackEvent(requireContext())
                    openNextModule()
                }
                is DataResult.Failure -> {
                    setLoading(false)
                    result.error.message?.let { showToast(it) }
                }
                else -> {}
            }
        }
    }

    private fun openNextModule() {
        viewModel.fetchCurrentModuleInfo().observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataResult.Success -> ModuleNames.named(result.data.currentModule.moduleName)
                    ?.let { handleModuleNavigation(it) }
                is DataResult.Failure -> {
                    setLoading(false)
                    result.error.message?.let { showToast(it) }
                }
                else -> {}
            }
        }
    }

    /** The device's last known fix, or null without the location permission. */
    private fun lastKnownLocation(): Location? {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun setLoading(loading: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (loading) View.VISIBLE else View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnAccept).isEnabled = !loading
    }
}
