/*
 * Shows the screen after a loan is approved, using one of two layouts: a credit details card for
 * credit-line or overdraft loans, or a loan details card plus bank account card for other loans.
 * Once the activity is created, it sets the approved flag in preferences, calls
 * markLoanJourneyCompleted and attaches LiveData observers. The nested observer classes unwrap
 * each DataResult and call back into the fragment to fill views, or show a toast on failure. The
 * bank name is requested only after the account arrives, because that request needs the account's
 * IFSC. Closing the screen sets a result on the host activity and finishes it.
 */
package `in`.pelravex.lending.esign.screens.loanapproved

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.PelraVexJourneyResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.esign.R
import `in`.pelravex.lending.esign.data.AccountInfoResponse
import `in`.pelravex.lending.esign.data.BankIfscResponse
import `in`.pelravex.lending.esign.screens.loanapproved.b.LoanApprovedViewModel
import unnamed.CommonHelpers
import `in`.pelravex.lending.core.constants.PELRAVEX_RESULT_CODE

// Shows the approved loan or credit line details
class PelraVexLoanApprovedFragment : Fragment() {

    /**
     * Created on first access, which happens in setupScreen, and scoped to this fragment, so the
     * same view model instance serves every observer below.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(LoanApprovedViewModel::class.java)
    }

    /**
     * Assigned in onActivityCreated before setupScreen and setupListeners run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pref: LendingCorePref
    /**
     * Stays null until LoanListObserver delivers a loan, so a tap on the calculation link before
     * then passes the empty and zero fallbacks.
     */
    private var loan: ApprovedLoan? = null

    /**
     * Runs after onCreateView, so requireView() is valid here; pref must be set first because both
     * setup methods and the observers read it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        pref = LendingCorePref(requireContext())
        setupScreen()
        setupListeners()
    }

    private fun setupScreen() {
        trackEvent("Disbursal screen", requireContext(), null)
        pref.apply {
            // Set on every setup, including when the fragment is recreated.
            loanApproved = true
        }

        viewModel.markLoanJourneyCompleted()

        // Credit-line and overdraft loans share the credit card layout; only credit-line loans go
        // on to check auto-pay state.
        if (viewModel.isCreditLineLoan() || viewModel.isOverdraftLoan()) {
            requireView().findViewById<TextView>(R.id.lblDesc).text =
                resources.getString(R.string.pelravex_credit_line_approval_string)
            requireView().findViewById<TextView>(R.id.lblLoanDetails).text = "Your credit line offer"
            setVisibilities(View.GONE, requireView().findViewById<TextView>(R.id.lblBankAccount),
                    requireView().findViewById<View>(R.id.llBankCard),
                    requireView().findViewById<View>(R.id.llLoanDetailsCard))
            setVisibilities(View.VISIBLE, requireView().findViewById<View>(R.id.llCreditDetailsCard))

            if (viewModel.isCreditLineLoan()) observeAutoPay()
        } else {
            // Only the term-loan path watches the esign status, whose success payload is the bank
            // account shown in llBankCard.
            viewModel.getEsignStatus().observe(viewLifecycleOwner, BankAccountObserver(this, this@PelraVexLoanApprovedFragment))

            val descString = resources.getString(R.string.pelravex_loan_approval_string)
            requireView().findViewById<TextView>(R.id.lblDesc).text = descString

            setVisibilities(View.VISIBLE, requireView().findViewById<TextView>(R.id.lblBankAccount),
                    requireView().findViewById<View>(R.id.llBankCard),
                    requireView().findViewById<View>(R.id.llLoanDetailsCard))
            setVisibilities(View.GONE, requireView().findViewById<View>(R.id.llCreditDetailsCard))
        }
    }

    private fun observeAutoPay() {
        viewModel.getModuleInfo().observe(viewLifecycleOwner, AutoPayStateObserver(this, this@PelraVexLoanApprovedFragment))
    }

    private fun setupListeners() {
        // The loan list is observed for every loan type; showLoanDetails repeats the type check
        // from setupScreen, so it fills the card that setupScreen made visible.
        viewModel.getApprovedLoans().observe(viewLifecycleOwner, LoanListObserver(this, this@PelraVexLoanApprovedFragment))

        requireView().findViewById<TextView>(R.id.btnClose).setOnClickListener { finishJourney() }

        requireView().findViewById<TextView>(R.id.tvSeeCalculation).setOnClickListener {
            // Missing loan fields become an empty string or 0 so the navigation arguments are
            // never null.
            navigateTo(LoanApprovedFragmentDirections.actionToSeeCalculation(
                    principalAmount = loan?.amountString ?: "",
                    preEmi = loan?.advanceEMIAmount ?: 0F,
                    processingFee = loan?.processFee ?: 0.0F,
                    totalAmount = loan?.totalString ?: "",
                    gstFee = loan?.gst ?: 0F))
        }
    }

    private fun showLoanDetails(data: ApprovedLoan) {
        loan = data
        if (viewModel.isCreditLineLoan() || viewModel.isOverdraftLoan()) {
            val creditDetailsCard = requireView().findViewById<View>(R.id.llCreditDetailsCard)
            creditDetailsCard.findViewById<TextView>(R.id.txtCreditAmount)
                    .text = data.amountString

            creditDetailsCard.findViewById<TextView>(R.id.tvCreditLoanId).text = buildString {
                append("Loan ID: ")
                // The loan ID comes from preferences, not from the ApprovedLoan payload.
                append(pref.activeLoanApplicationNumber)
            }

            Glide.with(requireContext()).load(data.lenderLogoURL)
                    .into(creditDetailsCard.findViewById<ImageView>(R.id.ivCreditLineLender))
        } else {
            val loanDetailsCard = requireView().findViewById<View>(R.id.llLoanDetailsCard)
            loanDetailsCard.findViewById<TextView>(R.id.tvLoanId).text = buildString {
                append("Loan ID: ")
                append(pref.activeLoanApplicationNumber)
            }

            loanDetailsCard.findViewById<TextView>(R.id.txtPrincipalTop)
                    .text = data.amountString

            loanDetailsCard.findViewById<TextView>(R.id.tvInterestRate).text =
                    "${data.annualInterest}% p.a"

            // Reads only the first EMI entry and expects the list to hold at least one, or
            // indexing throws; the amount goes through toAmountString before being shown.
            loanDetailsCard.findViewById<TextView>(R.id.tvEmiCharge)
                    .text = data.emiDetailsEntity[0].amount.toAmountString().toString()

            // For example, a tenure of 12 shows as "12 months".
            loanDetailsCard.findViewById<TextView>(R.id.tvTenureRate).text = "${data.tenure} months"

            Glide.with(requireContext()).load(data.lenderLogoURL)
                    .into(loanDetailsCard.findViewById<ImageView>(R.id.ivLender))
        }
    }

    private fun showBankAccount(bankAccount: AccountInfoResponse) {
        // Each account emission starts a new IFSC lookup with a new observer, which fills
        // txtBankName when it succeeds.
        viewModel.getBankDetails(bankAccount.ifsc).observe(viewLifecycleOwner, BankNameObserver(this, this@PelraVexLoanApprovedFragment))

        val bankAccountCard = requireView().findViewById<View>(R.id.llBankCard)
        bankAccountCard.findViewById<TextView>(R.id.txtAccountNumber).text = bankAccount.accountNumber
    }

    private fun finishJourney() {
        // setResult goes through a null-safe call, so a detached fragment skips it, and the finish
        // call below is skipped as well.
        activity?.apply {
            // The host activity gets result code 100, with the journey result stored under
            // "pelravex_result".
            setResult(PELRAVEX_RESULT_CODE, Intent().apply {
                // The result carries the code "MW200", the module "ESIGN" and a message, packed in
                // a PelraVexJourneyResult.
                putExtra("pelravex_result", PelraVexJourneyResult("MW200", "ESIGN", "Journey complete"))
            })
        }
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.pelravex_fragment_loan_approved, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The type parameter is not checked: a Success payload is cast to AccountInfoResponse, so any
     * other payload type throws ClassCastException. States other than Success and Failure fall
     * through the when and do nothing.
     */
    class BankAccountObserver<T>( private val fragment: Fragment,
                                  private val instance: PelraVexLoanApprovedFragment ) : Observer<DataResult<T>> {
        override fun onChanged(response: DataResult<T>) {
            when {
                response is DataResult.Success -> {
                    (response.data as AccountInfoResponse).also { data ->
                        instance.showBankAccount(data)
                    }

                }
                response is DataResult.Failure -> {
                    // A failure with a null or empty message is ignored without a toast.
                    if (!response.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(response, fragment)
                    }
                }
            }
        }
    }

    class AutoPayStateObserver<T>( private val fragment: Fragment,
                                   private val instance: PelraVexLoanApprovedFragment ) : Observer<DataResult<T>> {
        override fun onChanged(response: DataResult<T>) {
            when {
                response is DataResult.Success -> {
                    (response.data as CurrentModuleInfo).also { data ->
                        if (data.setupAutoPayState == "APPLY" ||
                                data.setupAutoPayState == "FAILURE" ||
                                data.setupAutoPayState == "PENDING") {
                            instance.requireView().findViewById<CardView>(R.id.cardAutoPayError).visibility = View.VISIBLE
                        }
                    }
                }
                response is DataResult.Failure -> {
                    if (!response.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(response, fragment)
                    }
                }
            }
        }
    }

    class LoanListObserver<T>( private val fragment: Fragment,
                               private val instance: PelraVexLoanApprovedFragment ) : Observer<DataResult<T>> {
        override fun onChanged(response: DataResult<T>) {
            when {
                response is DataResult.Success -> {
                    (response.data as List<ApprovedLoan>).also { data ->
                        instance.showLoanDetails( data[0] )
                    }
                }
                response is DataResult.Failure -> {
                    if (!response.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(response, fragment)
                    }
                }
            }
        }
    }

    class BankNameObserver<T>( private val fragment: Fragment,
                               private val instance: PelraVexLoanApprovedFragment ) : Observer<DataResult<T>> {
        override fun onChanged(response: DataResult<T>) {
            when {
                response is DataResult.Success -> {
                    (response.data as BankIfscResponse).also { data ->
                        val bankAccountCard =
                                instance.requireView().findViewById<View>(R.id.llBankCard)
                        // Bank and branch are joined with a comma and a trailing space, so "Bank"
                        // and "Branch" show as "Bank, Branch ".
                        bankAccountCard.findViewById<TextView>(R.id.txtBankName).text =
                                "${data.bank}, ${data.branch} "
                    }
                }
                response is DataResult.Failure -> {
                    if (!response.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(response, fragment)
                    }
                }
            }
        }
    }


}
