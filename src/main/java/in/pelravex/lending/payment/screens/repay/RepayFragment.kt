/*
 * Drives the repayment screen: it loads the user's loans, saves the first loan's ID and
 * application number in preferences, then starts two more loads. One switches between an empty
 * state and the EMI pager; the other fills the EMI summary card. Each load is a DataResult
 * LiveData observed against the view lifecycle, and a failure shows a toast only when it carries a
 * message. A separate observer on the view model's loading flag navigates to payment once a
 * payment ID exists.
 */
package `in`.pelravex.lending.payment.screens.repay

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.setVisibilities
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.payment.R
import `in`.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModel
import unnamed.CommonHelpers
import kotlinx.android.synthetic.main.pelravex_fragment_repay.*

internal class RepayFragment : PelraVexBaseFragment<RepayViewModel>() {

    override val layoutId: Int
        get() = R.layout.pelravex_fragment_repay
    override val viewModelClass: Class<RepayViewModel>
        get() = RepayViewModel::class.java

    override fun init() {
        "EMI page start".trackEvent(requireContext())
        progressBar.setVisibility(View.VISIBLE)
        // The follow-up observers and the pager are set up only after a non-empty loan list loads,
        // and the progress bar is hidden only on success.
        viewModel.loadLoans().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    // With no loans the lambda returns here, so the active loan preferences keep
                    // whatever values they held before.
                    if (result.data.isEmpty()) {
                        progressBar.setVisibility(View.GONE)
                        setVisibilities(View.VISIBLE, emptyState)
                        setVisibilities(View.GONE, emiPager)
                        return@Observer
                    }
                    // Only index 0 is used, so with several loans the first drives every later
                    // load here; both values are written before observeEmptyState and
                    // observeEmiInfo run.
                    viewModel.pref.activeLoanId = result.data[0].loanApplicationID
                    viewModel.pref.activeLoanApplicationNumber = result.data[0].loanApplicationNum
                    progressBar.setVisibility(View.GONE)
                    observeEmptyState()
                    observeEmiInfo()
                    setupPager()
                }

                is DataResult.Failure -> {
                    // A failure with a null or empty message is dropped silently and leaves the
                    // progress bar visible.
                    if (!result.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(result, this)
                    }
                }
                else -> {}
            }
        })
    }

    // Any success shows the pager whatever the response holds, and any failure shows the empty
    // state even when no toast appears.
    private fun observeEmptyState() {
        viewModel.loadPaymentStatus().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val response = result.data
                    setVisibilities(View.GONE, emptyState)
                    setVisibilities(View.VISIBLE, emiPager)
                }

                is DataResult.Failure -> {
                    if (!result.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(result, this)
                    }
                    setVisibilities(View.VISIBLE, emptyState)
                    setVisibilities(View.GONE, emiPager)
                }
                else -> {}
            }
        })
    }

    // Each emission looks up every TextView inside lvEmiInfo again; the loan ID line comes from
    // the view model, not from the response.
    private fun observeEmiInfo() {
        viewModel.loadPaymentDetails().observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DataResult.Success -> {
                    val emiAmountInfo = result.data
                    lvEmiInfo
                        .findViewById<TextView>(R.id.txtEmiPaid).text =
                        emiAmountInfo.emiInfo
                    lvEmiInfo
                        .findViewById<TextView>(R.id.txtLenderName).text =
                        emiAmountInfo.lenderName
                    lvEmiInfo
                        .findViewById<TextView>(R.id.txtLoanAmount).text =
                        emiAmountInfo.amount.toAmountString()
                    lvEmiInfo
                        .findViewById<TextView>(R.id.txtLoanId).text =
                        "Loan ID: ${viewModel.loanApplicationNumber}"
                    // Both next-EMI views are set on every emission, so a later value can bring
                    // back views that an earlier empty one hid.
                    if (emiAmountInfo.nextEmiDue.isNullOrEmpty()) {
                        setVisibilities(
                            View.GONE,
                            lvEmiInfo
                                .findViewById<TextView>(R.id.txtNextEmi),
                            lvEmiInfo
                                .findViewById<TextView>(R.id.lblNextEmi)
                        )
                    } else {
                        setVisibilities(
                            View.VISIBLE,
                            lvEmiInfo
                                .findViewById<TextView>(R.id.txtNextEmi),
                            lvEmiInfo
                                .findViewById<TextView>(R.id.lblNextEmi)
                        )
                        lvEmiInfo
                            .findViewById<TextView>(R.id.txtNextEmi).text =
                            emiAmountInfo.nextEmiDue
                    }
                }

                is DataResult.Failure -> {
                    if (!result.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(result, this)
                    }
                }
                else -> {}
            }
        })
    }

    // childFragmentManager ties the two pages to this fragment's lifecycle.
    private fun setupPager() {
        val adapter = RepayPagerAdapter(
            childFragmentManager
        )
        emiPager.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListeners() {
        // Setting loading back to false after navigating stops the observer from navigating again
        // when the view is recreated and LiveData redelivers its last value.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it && !viewModel.paymentId.isNullOrEmpty()) {
                navigateTo(RepayFragmentDirections.toCashFreePayment())
                viewModel.setLoading(false)
            }
        })

    }
}
