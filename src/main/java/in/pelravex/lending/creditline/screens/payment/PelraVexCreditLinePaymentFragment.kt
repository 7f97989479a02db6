/*
 * Shows a credit-line dashboard built from three loads, each started by the previous one's success
 * and observed on the view lifecycle: credit detail, then module info, then transactions. A
 * credit-detail result can instead send the user to the tenure screen or to an
 * insufficient-balance panel when the view model holds a positive requested amount. Module info
 * supplies the booster and autopay states that renderCreditState turns into the card, the autopay
 * row and the usage bar. It also stores the autopay state in the view model for the autopay click
 * handler. Transactions are split into dues, summed behind a clear-dues button, and the rest,
 * listed through a RecyclerView adapter held as a field.
 */
package `in`.pelravex.lending.creditline.screens.payment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.getDateStringFromDate
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.remote.CreditLineDetailResponse
import `in`.pelravex.lending.creditline.remote.CreditLineTransactionResponse
import `in`.pelravex.lending.creditline.remote.PaidTransactionList
import `in`.pelravex.lending.creditline.remote.Transaction
import `in`.pelravex.lending.creditline.screens.payment.adapter.TransactionAdapter
import `in`.pelravex.lending.creditline.screens.payment.viewmodel.PaymentViewModel
import kotlinx.android.synthetic.main.pelravex_creditline_payment.*
import kotlinx.android.synthetic.main.pelravex_creditline_payment.view.*
import unnamed.showFailureToast

internal class PelraVexCreditLinePaymentFragment :
    PelraVexBaseFragment<PaymentViewModel>() {

    override val layoutId: Int = R.layout.pelravex_creditline_payment

    override val viewModelClass: Class<PaymentViewModel> = PaymentViewModel::class.java

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val transactionAdapter = TransactionAdapter()

    override fun init() {
        "Creditline dashboard".trackEvent(requireContext())
        // Only the spinner shows until data arrives; ModuleInfoObserver or showInsufficientBalance
        // later reveal a container and hide the spinner.
        progressBar.visibility = View.VISIBLE
        setVisibilities(View.GONE, cardCreditContainer, transactionContainer, insufficientContainer)
    }

    override fun setListeners() {
        // Starts the load chain: the detail observer calls observeDetail, whose observer calls
        // observeTransactions.
        viewModel.loadRepayData().observe(
            viewLifecycleOwner,
            CreditDetailObserver(this, this)
        )
        cardCreditContainer.cardTopUP.setOnClickListener {
            val intent = Actions.openDashboardIntent(requireContext(), "BoosterCreditline")
            startSafeActivity(intent, "CreditLine")
        }
        autoPayContainer.setOnClickListener {
            // autoPayState is written by renderCreditState, so taps open the e-NACH flow only for
            // states such as APPLY, PENDING or FAILURE once module info has loaded.
            if (viewModel.autoPayState != "NA" && viewModel.autoPayState != "COMPLETE") {
                val intent = Actions.openENachIntent(requireContext(), "BoosterCreditline")
                startSafeActivity(intent, "CreditLine")
            }
        }
    }

    private fun openCreditLine() {
        // Reached only from CreditDetailObserver when the available limit covers the requested
        // amount.
        navigateTo(PaymentFragmentDirections.toCreditLineTenure())
    }

    /**
     * Holds the fragment twice, once as a plain Fragment for the failure toast and once typed for
     * its private members.
     */
    class CreditDetailObserver<T>(
        private val fragment: Fragment,
        private val creditFragment: PelraVexCreditLinePaymentFragment
    ) : Observer<DataResult<T>> {

        /**
         * A null result falls to the empty else branch and changes nothing.
         */
        override fun onChanged(result: DataResult<T>?) {
            when (result) {

                is DataResult.Success -> {
                    // Unchecked cast: the LiveData from loadRepayData must deliver a
                    // CreditLineDetailResponse, or this throws ClassCastException.
                    val data = result.data as CreditLineDetailResponse
                    if (data.status == "ACTIVE") {
                        // A zero or negative requested amount skips this block and falls through
                        // to observeDetail. With an amount of 5000, a limit of 4000 shows the
                        // insufficient panel, while 5000 or 6000 opens tenure because the test is
                        // strictly less-than.
                        creditFragment.viewModel.creditLineAmount.takeIf { it > 0 }?.let {
                            if (data.availableLimit < it) {
                                creditFragment.showInsufficientBalance(data)
                                // Both returns skip observeDetail, so neither the module-info load
                                // nor the transaction load runs on these paths.
                                return
                            } else {
                                creditFragment.openCreditLine()
                                return
                            }
                        }
                    } else {
                        creditFragment.run {
                            // The synthetic accessors inside run resolve against this card view,
                            // not the fragment root.
                            requireView().findViewById<View>(R.id.cardCreditContainer).run {
                                txtWarning.text = data.inactiveReason
                                clWarning.visibility = View.VISIBLE
                            }
                        }
                    }
                    // Runs for inactive lines and for active lines without a positive requested
                    // amount, so an inactive line still gets its card and warning rendered.
                    creditFragment.observeDetail(data)
                }

                is DataResult.Failure -> {
                    // Failures with a null or empty message show no toast. The progress bar
                    // is hidden either way.
                    creditFragment.progressBar.visibility = View.GONE
                    if (!result.error.message.isNullOrEmpty()) {
                        showFailureToast(result, fragment)
                    }
                }
                else -> {}
            }
        }
    }

    class ModuleInfoObserver<T>(
        private val fragment: Fragment, private val creditFragment: PelraVexCreditLinePaymentFragment,
        private val detail: CreditLineDetailResponse
    ) : Observer<DataResult<T>> {
        override fun onChanged(result: DataResult<T>) {
            when (result) {
                is DataResult.Success -> {
                    // Same unchecked-cast precondition: loadModuleInfo must deliver
                    // CurrentModuleInfo.
                    val response = result.data as CurrentModuleInfo
                    // Hiding insufficientContainer here matters when this load was retried from
                    // the insufficient panel's button.
                    setVisibilities(
                        View.GONE,
                        creditFragment.progressBar,
                        creditFragment.insufficientContainer
                    )
                    setVisibilities(View.VISIBLE, creditFragment.cardCreditContainer)
                    creditFragment.renderCreditState(detail, response.boosterModuleState, response.setupAutoPayState)
                    // Transactions load only after module info succeeds; a module-info failure
                    // leaves the transaction list unloaded.
                    creditFragment.observeTransactions()
                }
                is DataResult.Failure -> {
                    creditFragment.progressBar.visibility = View.GONE
                    if (!result.error.message.isNullOrEmpty()) {
                        showFailureToast(result, fragment)
                    }
                }
                else -> {}
            }
        }
    }

    class TransactionsObserver<T>(
        private val fragment: Fragment,
        private val creditFragment: PelraVexCreditLinePaymentFragment, owner: PelraVexCreditLinePaymentFragment
    ) : Observer<DataResult<T>> {

        override fun onChanged(result: DataResult<T>?) {
            when (result) {
                is DataResult.Success -> {
                    // An empty list leaves transactionContainer as it was, which is hidden after
                    // init or showInsufficientBalance.
                    val data = result.data as CreditLineTransactionResponse
                    if (data.transactions.isNotEmpty()) {
                        creditFragment.transactionContainer.visibility = View.VISIBLE
                        creditFragment.showTransactions(data.transactions)
                    }
                }
                is DataResult.Failure -> {
                    if (!result.error.message.isNullOrEmpty()) {
                        showFailureToast(result, fragment)
                    }
                    // The spinner is not touched here because ModuleInfoObserver already hid it
                    // before this load started.
                    creditFragment.transactionContainer.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun observeDetail(response: CreditLineDetailResponse) {
        // Each call registers a new observer on whatever LiveData loadModuleInfo returns, so
        // repeated retries from the insufficient panel add observers.
        viewModel.loadModuleInfo().observe(
            viewLifecycleOwner,
            ModuleInfoObserver(this, this, response)
        )
    }

    private fun renderCreditState(
        detail: CreditLineDetailResponse,
        boosterState: String,
        autopayState: String
    ) {
        viewModel.autoPayState = autopayState
        // Values outside the listed cases match no branch and leave the top-up views as the layout
        // or an earlier render set them.
        when (boosterState) {
            "NA" ->
                requireView().findViewById<View>(R.id.cardTopUP).visibility = View.GONE
            "APPLY" ->
                requireView().findViewById<View>(R.id.cardCreditContainer).run {
                    // APPLY offers top-up without the error text, while INCOMPLETE, FAILURE and
                    // PENDING show both.
                    cardTopUP.visibility = View.VISIBLE
                    tvError.visibility = View.GONE
                }
            "INCOMPLETE", "FAILURE", "PENDING" ->
                requireView().findViewById<View>(R.id.cardCreditContainer).run {
                    setVisibilities(View.VISIBLE, cardTopUP, tvError)
                }
            "COMPLETE" ->
                requireView().findViewById<View>(R.id.cardCreditContainer).run {
                    llBoosted.visibility = View.VISIBLE
                    setVisibilities(View.GONE, cardTopUP, tvError)
                }
        }
        // As above, an unlisted autopay state leaves the autopay row unchanged.
        when (autopayState) {
            "NA" ->
                requireView().findViewById<View>(R.id.autoPayContainer).visibility = View.GONE
            "COMPLETE" ->
                requireView().findViewById<View>(R.id.autoPayContainer).run {
                    // The title is hidden, and showAutoPayState is passed a null title, so the
                    // title text is left as it was.
                    setVisibilities(View.GONE, tvPayStateTitle, ivForward)
                    visibility = View.VISIBLE
                    showAutoPayState(
                        R.drawable.ic_double_tick_green,
                        null,
                        getString(R.string.pelravex_complete_autopay_desc)
                    )
                }
            "PENDING" ->
                requireView().findViewById<View>(R.id.autoPayContainer).run {
                    // Shows the container itself together with its error block; PENDING also hides
                    // the forward arrow, while APPLY and FAILURE leave it as set before.
                    setVisibilities(View.VISIBLE, this, llAutoPayEror)
                    setVisibilities(View.GONE, ivForward)
                    showAutoPayState(
                        R.drawable.ic_autopay_pending,
                        getString(R.string.pelravex_pending_autopay_title),
                        getString(R.string.pelravex_pending_autopay_desc)
                    )
                }
            "APPLY" ->
                requireView().findViewById<View>(R.id.autoPayContainer).run {
                    setVisibilities(View.VISIBLE, this, llAutoPayEror)
                    showAutoPayState(
                        R.drawable.ic_autopay_apply,
                        getString(R.string.pelravex_setup_autopay_title),
                        getString(R.string.pelravex_setup_autopay_desc)
                    )
                }
            "FAILURE" ->
                requireView().findViewById<View>(R.id.autoPayContainer).run {
                    setVisibilities(View.VISIBLE, this, llAutoPayEror)
                    showAutoPayState(
                        R.drawable.ic_autopay_failure,
                        getString(R.string.pelravex_failed_autopay_title),
                        getString(R.string.pelravex_failed_autopay_desc)
                    )
                }
        }

        // Share of the credit limit already used, in percent
        val usedLimit = detail.maxLimit - detail.availableLimit
        // For example, a max of 10000 with 3000 available gives 7000 used and 70.0 percent, which
        // still draws blue because the range 0.0..70.0 includes its end; with 2500 available it is
        // 75.0 percent, which draws red.
        val percentageLimit = (usedLimit / detail.maxLimit) * 100
        // Over 100 only when the available limit is negative, for example -2000 on a 10000 max,
        // which is 120 percent.
        if (percentageLimit <= 100) {
            requireView().findViewById<View>(R.id.cardCreditContainer).run {
                txtAvailableLimit.text = detail.availableLimit.toAmountString()
                // Both limits are truncated before subtracting, so fractional parts are dropped:
                // 10000.9 minus 2999.5 shows 7001.
                lblCreditUser.text =
                    (detail.maxLimit.toInt() - detail.availableLimit.toInt()).toAmountString()

                creditProgress.progressDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    if (detail.status == "ACTIVE") {
                        // Below zero cannot happen unless the available limit exceeds the max;
                        // such a value falls to the red branch.
                        when (percentageLimit) {
                            in 0.0..70.0 -> R.drawable.pelravex_gradient_progress_bar_blue
                            else -> R.drawable.pelravex_gradient_progress_bar_red
                        }
                    } else {
                        R.drawable.pelravex_gradient_progress_bar_grey
                    }
                )

                // The progress bar works in whole units, so the bar uses the same truncated values
                // as the used-amount label.
                creditProgress.max = detail.maxLimit.toInt()
                creditProgress.progress = detail.maxLimit.toInt() - detail.availableLimit.toInt()
                lblUpperLimit.text =
                    "/ ${detail.maxLimit.toAmountString()}" + " used"
                lblDisclaimer.text =
                    "*total credit balance valid till ${
                        getDateStringFromDate(
                            detail.validity,
                            "dd MMM yyyy"
                        )
                    }"
            }
        } else {
            requireView().findViewById<View>(R.id.cardCreditContainer).run {
                cardCredit.visibility = View.GONE
                clWarning.visibility = View.GONE
                clExceededContainer.visibility = View.VISIBLE
                // With a 10000 max and -2000 available, usedLimit is 12000, so the excess is 2000
                // and the outstanding amount shown is 12000.
                val extraAmount = usedLimit - detail.maxLimit
                lblExceedAmount.text = "Credit balance has exceeded by ${extraAmount.toAmountString()}"
                val overDueAmount = detail.maxLimit + extraAmount
                txtOutStandingAmount.text = overDueAmount.toAmountString()
            }
        }
    }

    private fun showTransactions(transactions: List<Transaction>) {
        // CONFIRMED and OVERDUE transactions count as dues; everything else goes to the adapter
        // list below.
        transactions.filter { it.txnStatus == "CONFIRMED" || it.txnStatus == "OVERDUE" }.also { dues ->
            if (dues.isNotEmpty()) {
                transactionContainer.llClearDues.visibility = View.VISIBLE
                // Sums only the first EMI of each due, so every due must have at least one EMI or
                // this throws; for example, dues of 1200.5 and 800 give 2000.5.
                val amountToClear = dues.sumByDouble { it.emis[0].totalPayable }
                transactionContainer.llClearDues.txtTotalDue.text = amountToClear.toAmountString()
                transactionContainer.btnClearDues.setOnClickListener {
                    navigateTo(
                        PaymentFragmentDirections.toRepayInfo(
                            PaidTransactionList(dues)
                        )
                    )
                }
            } else {
                transactionContainer.llClearDues.visibility = View.GONE
            }
        }
        // These two filters are complements, so each transaction appears either in the dues total
        // or in the list, never both.
        transactions.filter { it.txnStatus != "CONFIRMED" && it.txnStatus != "OVERDUE" }.also {
            transactionAdapter.setTransactions(it)
            // Any tap passes the full transaction list, dues included, not just the tapped item.
            transactionAdapter.selectionListener = {
                navigateTo(PaymentFragmentDirections.toRepayInfo(PaidTransactionList(transactions)))
            }
            // Assigned again on every call; this is safe to repeat because each call replaces the
            // layout manager and adapter.
            transactionContainer.rvTransactions.layoutManager =
                LinearLayoutManager(requireContext())
            transactionContainer.rvTransactions.adapter = transactionAdapter
        }
    }

    private fun observeTransactions() {
        viewModel.loadTransactions().observe(
            viewLifecycleOwner,
            TransactionsObserver(this, this, this)
        )
    }

    private fun showInsufficientBalance(response: CreditLineDetailResponse) {
        // The credit card and transaction list stay hidden until the retry below succeeds through
        // ModuleInfoObserver.
        setVisibilities(View.GONE, progressBar, cardCreditContainer, transactionContainer)
        setVisibilities(View.VISIBLE, insufficientContainer)
        insufficientContainer.txtPayAmount.text = resources.getString(
            R.string.pelravex_credit_pay_amount,
            viewModel.creditLineAmount.toAmountString()
        )
        insufficientContainer.lblPromotion.text = "From ${response.lenderName}"

        // Retrying skips the detail load and the amount check and goes straight to module info
        // with the detail already held.
        insufficientContainer.btnClearDues.setOnClickListener {
            observeDetail(response)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here keeps the destroyed RecyclerView from
        // staying reachable through the adapter.
        transactionContainer.rvTransactions.adapter = null
        super.onDestroyView()
    }

    private fun showAutoPayState(
        tvImage: Int, title: String?,
        descriptionStr: String
    ) {
        requireView().findViewById<View>(R.id.autoPayContainer).run {
            ivPayState.setImageResource(tvImage)
            // A null title leaves the existing title text in place rather than clearing it.
            title?.let { tvPayStateTitle.text = it }
            tvPayStateDesc.text = descriptionStr
        }
    }
}
