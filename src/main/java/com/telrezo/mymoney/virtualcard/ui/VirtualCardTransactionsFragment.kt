/*
 * Shows a virtual card's transactions as a list of dates, each holding a nested list of that day's
 * transactions. During screen setup the fragment binds the activity-scoped VirtualCardViewModel,
 * observes a navigation event and the fetch-transaction response, and requests transactions only
 * once per fragment instance. A successful response replaces transactionDetailsList and rebuilds
 * transactionList as the distinct formatted dates. The outer adapter binds one row per date, and
 * each row gets an inner adapter filtered from transactionDetailsList by that same date string.
 * Loading and failure responses toggle the progress bar, and failures go to httpFailedHandler.
 */
package com.telrezo.mymoney.virtualcard.ui

import android.annotation.SuppressLint
import android.text.format.DateFormat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentVirtualCardTransactionsBinding
import com.telrezo.mymoney.databinding.ItemTransactionDetailsVirtualCardBinding
import com.telrezo.mymoney.databinding.ItemTransactionVirtualCardBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.virtualcard.model.response.FetchTransactionResponse
import com.telrezo.mymoney.virtualcard.model.response.TransactionResult
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class VirtualCardTransactionsFragment :
    FragmentBase<VirtualCardViewModel, FragmentVirtualCardTransactionsBinding>() {

    lateinit var mViewModel: VirtualCardViewModel
    /**
     * Being a fragment field rather than view state, this survives view recreation, so returning
     * to the screen rebinds observers without fetching again.
     */
    private var isDataAssigned = false

    /**
     * Distinct date strings for the outer list, in order of first appearance.
     */
    var transactionList = ArrayList<String>()
    /**
     * Full result set; inner lists are filtered from it on each outer row bind.
     */
    var transactionDetailsList = ArrayList<TransactionResult>()

    override fun getLayoutId(): Int
        = R.layout.fragment_virtual_card_transactions
    override fun getViewModel(): VirtualCardViewModel
        {
            // The ViewModel is scoped to the activity, so other fragments of the same activity
            // share its state. mViewModel is only assigned when this function runs, and reading it
            // earlier throws UninitializedPropertyAccessException.
            mViewModel = ViewModelProvider(requireActivity()).get(VirtualCardViewModel::class.java)
            return mViewModel
        }

    override fun setupToolbar() {

    }

    private fun eventObserver() {
        // If ongetDetails is null, no observer is attached and this navigation never happens;
        // otherwise every emission navigates to the detail statement screen.
        mViewModel.ongetDetails?.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(VirtualCardFragmentDirections.actionVirtualCardFragmentToGetDetailStatementFragment())
        })
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        dataBinding.lifecycleOwner = this
        // Runs before the observers are attached, so they observe whatever
        // initVirtualCardTransactionFragment leaves in the ViewModel.
        mViewModel.initVirtualCardTransactionFragment()
        eventObserver()
        apiObservers()
        if (!isDataAssigned) {
            // api call
            mViewModel.callFetchTransaction(VirtualCardViewModel.CARD_ENTITY_ID)
            isDataAssigned = true
        }
    }

    private fun apiObservers() {
        mViewModel.responseLiveDataFetchTransaction.observe(
            viewLifecycleOwner,
            object : Observer<ResponseHandler<FetchTransactionResponse>> {
                override fun onChanged(it: ResponseHandler<FetchTransactionResponse>?) {
                    if (it is ResponseHandler.Loading) {
                        mViewModel.showProgressBar(true)
                    } else if (it is ResponseHandler.OnFailed) {
                        mViewModel.showProgressBar(false)
                        httpFailedHandler(
                            it.code,
                            it.message,
                            it.messageCode
                        )
                    } else if (it is ResponseHandler.OnSuccessResponse<FetchTransactionResponse>) {
                        mViewModel.showProgressBar(false)
                        // A null or empty exception string counts as success; any other value is
                        // shown verbatim as a snackbar.
                        if (it.response?.exception.isNullOrEmpty()) {
                            transactionDetailsList.clear()
                            // Throws if a successful response carries a null result.
                            transactionDetailsList.addAll(it.response?.result!!)

                            // One row per distinct date, in the order the server lists them.
                            transactionList.clear()
                            for (item in it.response.result) {
                                val date = getDateFromTime(item.transaction.time!!)
                                // contains scans the list, so grouping costs about items times
                                // distinct dates; duplicates keep their first position.
                                if (!transactionList.contains(date)) transactionList.add(date)
                            }
                            setTransactionAdapter(transactionList)
                        } else {
                            mViewModel.showSnackbarMessage("${it.response?.exception}")
                        }
                    }
                }
            }
        )
    }
    
    /**
     * The timestamp is in seconds and is scaled to milliseconds; for example 86400 becomes
     * 86,400,000 ms, which reads 02-Jan-1970 when the device zone is UTC and the locale is
     * English.
     */
    fun getDateFromTime(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = timestamp * 1000
        
        // Grouping and the per-row filter both compare strings produced here, so the two stay
        // consistent only while they share this format.
        return DateFormat.format("dd-MMM-yyyy", calendar).toString()
    }

    private fun getTextColor(value: String): Int {
        // The sign is taken after truncating to Int, so "-0.5" becomes 0 and is treated as
        // non-negative, matching the sign logic in the details adapter.
        return if (value.toDouble().toInt() >= 0) {
            resources.getColor(R.color.color29A500)
        } else {
            resources.getColor(R.color.colorC10404)
        }
    }

    internal fun setTransactionAdapter(transactionList: ArrayList<String>) {
        dataBinding.rvTransactions.adapter = object :
            GenericRecyclerViewAdapter<String, ItemTransactionVirtualCardBinding>(
                requireContext(),
                transactionList
            ) {
            override fun getLayoutResId(): Int = R.layout.item_transaction_virtual_card

            override fun onBindData(
                model: String,
                position: Int,
                dataBinding: ItemTransactionVirtualCardBinding
            ) {
                // The filter below reruns over the whole transaction list each time a date row is
                // bound.
                dataBinding.tvDateTransaction.text = model
                // Each date row binds the transactions of that date under it.
                setTransactionDetailsAdapter(
                    dataBinding.rvTransactionsDetails,
                    ArrayList(transactionDetailsList.filter { getDateFromTime(it.transaction.time) == model })
                )
            }

            override fun onItemClick(model: String, position: Int) {

            }
        }
    }

    private fun setTransactionDetailsAdapter(
        view: RecyclerView,
        transactionList: ArrayList<TransactionResult>
    ) {
        view.adapter = object :
            GenericRecyclerViewAdapter<TransactionResult, ItemTransactionDetailsVirtualCardBinding>(
                requireContext(),
                transactionList
            ) {
            override fun getLayoutResId(): Int = R.layout.item_transaction_details_virtual_card

            @SuppressLint("SetTextI18n")
            override fun onBindData(
                model: TransactionResult,
                position: Int,
                dataBinding: ItemTransactionDetailsVirtualCardBinding
            ) {
                dataBinding.tvTitle.text = model.transaction.description
                if (model.transaction.amount.toDouble().toInt() >= 0) {
                    dataBinding.tvValue.text =
                        "+" + getString(R.string.INR) + model.transaction.amount.toDouble()
                            .toInt()
                } else {
                    dataBinding.tvValue.text =
                        "-" + getString(R.string.INR) + abs(
                            model.transaction.amount
                                .toDouble()
                                .toInt()
                        )
                }

                // The color comes from the same truncated sign test, so the prefix and the color
                // always agree.
                dataBinding.tvValue.setTextColor(
                    getTextColor(
                        model.transaction.amount
                    )
                )
            }

            override fun onItemClick(
                model: TransactionResult,
                position: Int
            ) {

            }
        }
    }
}
