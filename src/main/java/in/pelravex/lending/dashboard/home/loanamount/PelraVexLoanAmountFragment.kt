/*
 * Lets the user pick a loan amount and tenure, shows the resulting instalment, interest, fees and
 * disbursal figures, and then creates the loan and routes to whatever module comes next.
 * onActivityCreated puts the screen into a loading state and wires every listener, and the
 * calculation load then fills the view model and the screen. Slider moves and edited amounts both
 * feed updateCalculation, which rebuilds the figures from view-model state plus the tenure text on
 * screen. The apply button picks a tenure for the current mode (EDI list, fixed maximum, or
 * slider), creates the loan and then asks for the current module to navigate to.
 */
package `in`.pelravex.lending.dashboard.home.loanamount

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.pluralize
import `in`.pelravex.lending.core.utils.safeToInt
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.loanamount.adapter.TenureAdapter
import `in`.pelravex.lending.dashboard.home.loanamount.viewmodel.LoanAmountViewModel
import `in`.pelravex.lending.dashboard.network.LoanAmountCalculationResponse
import kotlin.math.roundToInt
import unnamed.CommonHelpers

class PelraVexLoanAmountFragment : Fragment() {

    /**
     * Scoped to the host activity, so the selected amount, tenure, index and loaded calculation
     * data outlive this fragment's view. The handlers below read loanAmountCalculationData, so
     * they rely on the load success branch having stored it first.
     */
    private val viewModel by activityViewModels<LoanAmountViewModel>()

    /**
     * Both calls use requireView(), so they must run after onCreateView has returned a view, which
     * is the case by this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showLoadingState()
        setupListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.pelravex_fragment_loan_amount,
            container,
            false
        )
    }

    /**
     * Used only when the loaded data does not ask for EDI; it reveals the EMI card and then sets
     * up the tenure slider.
     */
    private fun showLoanEmiSection(data: LoanAmountCalculationResponse) {
        setVisibilities(
            View.VISIBLE,
            requireView().findViewById(R.id.calcGroup),
            requireView().findViewById(R.id.clLoanEMI)
        )

        showLoanTenure(data)
    }

    /**
     * Creates the loan with the chosen amount and tenure, and on success loads the current module
     * info to decide where to go next. Every call adds new observers, so each apply click starts
     * its own chain. Loading or other non-success, non-failure results are ignored in both stages.
     */
    private fun observeCalculation(_amount: Float, _tenure: Int) {
        viewModel.createLoan(_amount, _tenure).observe(
            viewLifecycleOwner,
            object : Observer<DataResult<Loan?>> {
                override fun onChanged(value: DataResult<Loan?>?) {
                    when (value) {
                        is DataResult.Success -> {
                            "Loan calculator success".trackEvent(requireContext())
                            // Runs only after a successful loan creation, so navigation never
                            // happens for a failed creation.
                            viewModel.loadCurrentModuleInfo().observe(
                                viewLifecycleOwner, object :
                                    Observer<DataResult<CurrentModuleInfo>> {
                                    override fun onChanged(value: DataResult<CurrentModuleInfo>) {
                                        when (value) {
                                            is DataResult.Success -> {
                                                // A module name with no matching enum constant
                                                // leads to no navigation.
                                                ModuleNames.named(value.data.currentModule.moduleName)?.let {
                                                    handleModuleNavigation(
                                                        this@PelraVexLoanAmountFragment,
                                                        it
                                                    )
                                                }
                                            }
                                            is DataResult.Failure -> {
                                                // A failure with a null or empty message shows no
                                                // toast, but the screen stays as it is.
                                                if (!value.error.message.isNullOrEmpty()) {
                                                    CommonHelpers.showFailureToast(
                                                        value,
                                                        this@PelraVexLoanAmountFragment
                                                    )
                                                }
                                            }
                                            else -> {}
                                        }
                                    }

                                }
                            )
                        }
                        is DataResult.Failure -> {
                            // The toast depends on the message, but the failure event below is
                            // tracked either way, with the message, possibly null, as its reason.
                            if (!value.error.message.isNullOrEmpty()) {
                                CommonHelpers.showFailureToast(
                                    value,
                                    this@PelraVexLoanAmountFragment
                                )
                            }
                            val context = requireContext()
                            "Loan calculator fail".trackEvent(
                                context,
                                CommonHelpers.createJsonObject(context, "requireContext()").apply {
                                    put("reason", value.error.message)
                                }
                            )
                        }
                        else -> {

                        }
                    }
                }
            }
        )
    }

    /**
     * Rebuilds every figure for the current amount. Tenure is read back from the txtLoanTenure
     * text, which the load handler and the slider listener both write, and safeToInt turns that
     * text into the month count.
     */
    private fun updateCalculation() {
        val amount = viewModel.selectedAmount
        val tenure =
            requireView().findViewById<TextView>(R.id.txtLoanTenure).text.toString().safeToInt()
        val minTenureAffordable = viewModel.calculateMinTenure(amount)

        // When the minimum affordable tenure is at or above the maximum, the slider is hidden and
        // the EMI is always priced at the maximum tenure. Example: min 12, max 12 gives
        // calculateEmi(amount, 12) whatever the text shows.
        var emi = viewModel.calculateEmi(amount, tenure)
        if (minTenureAffordable >= viewModel.getMaxTenure()) {
            emi = viewModel.calculateEmi(
                amount,
                viewModel.getMaxTenure()
            )
        }

        // In EDI mode the per-instalment amount comes from formatEmi(amount) and the count from
        // selectedTenure. The EMI computed above is not displayed there, but the cap check below
        // still uses it.
        if (viewModel.loanAmountCalculationData.showEDI) {
            requireView().findViewById<TextView>(R.id.txtEdiAmount)
                .setText(viewModel.formatEmi(amount))
            requireView().findViewById<TextView>(R.id.txtNoOfEdi)
                .setText(viewModel.selectedTenure.toString())
        } else {
            requireView().findViewById<TextView>(R.id.txtLoanEMI)
                .setText(emi.toAmountString())
        }

        val interestRate = viewModel.getInterestRate()
        val discbursalAmount = viewModel.getDisbursalAmount(amount)

        requireView().findViewById<TextView>(R.id.txtInterest)
            .setText("$interestRate%")
        // Disbursal is rounded to a whole number before formatting; interest is shown as the raw
        // rate with a percent sign.
        requireView().findViewById<TextView>(R.id.txtTotal)
            .setText(discbursalAmount.roundToInt().toAmountString())

        val calculationDataGroup = requireView().findViewById<Group>(R.id.calcGroup)

        // The calculation group is made visible here only when fees are positive; this method
        // never hides it.
        if (viewModel.calculateTotalFees(amount) > 0f) {
            calculationDataGroup.visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.txtProcessingFee)
            .setText(viewModel.calculateTotalFees(amount).toAmountString())

        // A max EMI of 0 or less turns the cap off. Example: with a cap of 5000 and an EMI of
        // 5200, the card gets the warning tint, the error text shows and the apply button is
        // disabled until a later recalculation falls back under the cap.
        if (viewModel.getMaxEmi() > 0f && emi > viewModel.getMaxEmi()) {
            requireView().findViewById<ConstraintLayout>(R.id.clLoanEMI).backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.warningBackgroundColor
                )
            requireView().findViewById<TextView>(R.id.txtEmiError)
                .setText("EMI cannot be greater than ${viewModel.getMaxEmi().toAmountString()}")
            requireView().findViewById<TextView>(R.id.txtEmiError)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<MaterialButton>(R.id.btnApplyForLoan)
                .setEnabled(false)
        } else {
            // Restoring the normal tint, hiding the error and re-enabling the button here is what
            // undoes an earlier over-cap state.
            requireView().findViewById<ConstraintLayout>(R.id.clLoanEMI).backgroundTintList =
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.pelravexPrimaryBackgroundColor
                )
            requireView().findViewById<TextView>(R.id.txtEmiError).visibility = View.GONE
            requireView().findViewById<MaterialButton>(R.id.btnApplyForLoan).isEnabled = true
        }
    }

    /**
     * Fills the EDI tenure list and shows the EDI instalment for the currently selected amount.
     */
    private fun showEdiTenures(data: LoanAmountCalculationResponse) {
        requireView().findViewById<TextView>(R.id.txtEdiAmount)
            .setText(viewModel.formatEmi(viewModel.selectedAmount))

        // With only one tenure on offer there is nothing to choose, so the label reads as a
        // statement instead of a prompt.
        if (data.ediTenures.size == 1) {
            requireView().findViewById<TextView>(R.id.lblSelectTenure).text = "Your Loan Tenure"
        }

        val ediAdapter = TenureAdapter()
        ediAdapter.setTenures(data.ediTenures)
        requireView().findViewById<RecyclerView>(R.id.rvEdiTenure).adapter = ediAdapter

        // A tap stores the item's ediDays as the selected tenure and its tenure field as
        // selectedIndex, which the apply button later sends as the tenure. It refreshes only these
        // two texts, not the full calculation.
        ediAdapter.setTenureSelectedListener {
            viewModel.selectedTenure = it.ediDays
            viewModel.selectedIndex = it.tenure
            requireView().findViewById<TextView>(R.id.txtNoOfEdi)
                .setText(viewModel.selectedTenure.toString())
            requireView().findViewById<TextView>(R.id.txtEdiAmount)
                .setText(viewModel.formatEmi(viewModel.selectedAmount))
        }

        setVisibilities(
            View.VISIBLE,
            requireView().findViewById(R.id.clEdiTenure),
            requireView().findViewById(R.id.ediGroup)
        )
    }

    /**
     * Hides the tenure card when the minimum affordable tenure is at or above the maximum, leaving
     * nothing to slide over. Otherwise the slider spans minTenureAffordable to data.maxTenure in
     * whole-month steps and starts at the maximum. Example: min 6, max 24 gives a range of 6 to 24
     * starting at 24.
     */
    private fun showLoanTenure(data: LoanAmountCalculationResponse) {
        val amount = viewModel.selectedAmount
        val minTenureAffordable = viewModel.calculateMinTenure(amount)
        if (minTenureAffordable >= viewModel.getMaxTenure()) {
            requireView().findViewById<View>(R.id.clLoanTenure).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.clLoanTenure).visibility = View.VISIBLE
            requireView()
                .findViewById<View>(R.id.clLoanTenure)
                .findViewById<TextView>(R.id.lblLoanHeader).text = "Loan Tenure"
            requireView()
                .findViewById<View>(R.id.clLoanTenure)
                .findViewById<TextView>(R.id.txtLoanInfo).text = "${data.maxTenure} months"
            requireView()
                .findViewById<View>(R.id.clLoanTenure)
                .findViewById<Slider>(R.id.sbLoanInfo).value = data.maxTenure.toFloat()
            requireView()
                .findViewById<View>(R.id.clLoanTenure)
                .findViewById<Slider>(R.id.sbLoanInfo).stepSize = 1f
            requireView()
                .findViewById<View>(R.id.clLoanTenure)
                .findViewById<Slider>(R.id.sbLoanInfo).valueTo = data.maxTenure.toFloat()
            // The lower bound is the minimum affordable tenure.
            requireView()
                .findViewById<View>(R.id.clLoanTenure)
                .findViewById<Slider>(R.id.sbLoanInfo).valueFrom =
                minTenureAffordable.toFloat()
        }

    }

    /**
     * The content group stays hidden until the calculation load succeeds, and the progress bar is
     * hidden only on that success.
     */
    fun showLoadingState() {
        "Loan calculator start".trackEvent(requireContext())
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<Group>(R.id.group).visibility = View.GONE
    }

    /**
     * Registers the edited-amount result, the calculation load, the slider, and both buttons.
     * Everything here finds views through requireView(), so it must run after the view exists.
     */
    fun setupListeners() {
        setFragmentResultListener("editAmountKey") { key, bundle ->
            val result = bundle.getFloat("amount")
            viewModel.selectedAmount = result
            requireView().findViewById<TextView>(R.id.txtLoanAmount)
                .setText(result.toAmountString())
            // The minimum affordable tenure depends on the amount, so in slider mode the range is
            // rebuilt before the figures are recalculated.
            if (!viewModel.loanAmountCalculationData.showEDI) {
                showLoanTenure(viewModel.loanAmountCalculationData)
            }
            updateCalculation()
        }

        viewModel.loadCalculation().observe(viewLifecycleOwner, object : Observer<DataResult<LoanAmountCalculationResponse>> {
            override fun onChanged(value: DataResult<LoanAmountCalculationResponse>?) {
                when (value) {
                    is DataResult.Success -> {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                            View.GONE
                        val calculationData = value.data
                        // Stored before showEdiTenures, showLoanEmiSection and updateCalculation
                        // run, because all of them read it from the view model. The amount starts
                        // at the maximum allowed.
                        viewModel.loanAmountCalculationData = calculationData
                        viewModel.selectedAmount = calculationData.maxAmount
                        requireView().findViewById<TextView>(R.id.txtLoanAmount)
                            .setText(calculationData.maxAmount.toAmountString())
                        requireView().findViewById<TextView>(R.id.txtLoanTenure)
                            .setText(calculationData.maxTenure.toString())
                        // The edit button appears only when a range of amounts exists; equal min
                        // and max leave it in its layout state.
                        if (calculationData.maxAmount != calculationData.minAmount) {
                            requireView().findViewById<MaterialButton>(R.id.btnEditAmount).visibility =
                                View.VISIBLE
                        }
                        requireView().findViewById<Group>(R.id.group).visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the disclaimer's space in the layout.
                        requireView().findViewById<TextView>(R.id.tvDisclaimer).visibility =
                            if (calculationData.advanceEMIApplicable) View.VISIBLE else View.INVISIBLE
                        if (calculationData.showEDI) {
                            showEdiTenures(calculationData)
                        } else {
                            showLoanEmiSection(calculationData)
                        }
                        updateCalculation()
                    }
                    is DataResult.Failure -> {
                        if (!value.error.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(value, this@PelraVexLoanAmountFragment)
                        }
                    }
                    else -> {}
                }
            }
        })

        // Reacts to programmatic changes as well as user drags, since fromUser is not checked. The
        // rounded value is written to txtLoanTenure, which updateCalculation then reads. Example:
        // 17.6 becomes "18 months" and tenure 18.
        requireView()
            .findViewById<View>(R.id.clLoanTenure)
            .findViewById<Slider>(R.id.sbLoanInfo)
            .addOnChangeListener(object : Slider.OnChangeListener {
                override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
                    val unit = "month".pluralize(value.roundToInt())
                    requireView()
                        .findViewById<View>(R.id.clLoanTenure)
                        .findViewById<TextView>(R.id.txtLoanInfo)
                        .setText("${value.roundToInt()} $unit")
                    requireView().findViewById<TextView>(R.id.txtLoanTenure)
                        .setText("${value.roundToInt()}")
                    updateCalculation()
                }
            })

        requireView().findViewById<MaterialButton>(R.id.btnApplyForLoan).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                val loanAmount = viewModel.selectedAmount
                val minTenureAffordable = viewModel.calculateMinTenure(loanAmount)
                // EDI mode sends selectedIndex; a hidden slider, where min is at or above max,
                // sends the maximum tenure; otherwise the slider value is rounded. Example: min
                // 24, max 24 sends 24.
                val tenure = when {
                    viewModel.loanAmountCalculationData.showEDI -> {
                        viewModel.selectedIndex
                    }
                    minTenureAffordable >= viewModel.getMaxTenure() -> {
                        viewModel.getMaxTenure()
                    }
                    else -> {
                        requireView()
                            .findViewById<View>(R.id.clLoanTenure)
                            .findViewById<Slider>(R.id.sbLoanInfo).value.roundToInt()
                    }
                }
                observeCalculation(loanAmount, tenure)
            }

        })

        // Opens the edit-amount bottom sheet. A result sent back under "editAmountKey" is handled
        // by the listener registered at the top of this method.
        requireView().findViewById<MaterialButton>(R.id.btnEditAmount).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                this@PelraVexLoanAmountFragment.navigateTo(
                    LoanAmountFragmentDirections.toEditLoanAmountBottomSheet()
                )
            }

        })
    }

}
