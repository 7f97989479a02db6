/*
 * Shows a scrolling list of fund schemes that grows in pages. The first page comes in the
 * arguments as a JSON string, and each scheme is reformatted into a ViewFundsModel and bound to
 * the RecyclerView. Stopping at the bottom of the list asks the view model for the next window of
 * 30, and successful replies are appended to the same viewFundsList before the adapter is
 * refreshed. A reply whose message is not "Success" sets isLastPage, which ends paging. mViewModel
 * is assigned only in getViewModel, so that call has to come before initializeScreenVariables or
 * the lateinit read throws.
 */
package com.telrezo.mymoney.fund_screener.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentViewFundsBinding
import com.telrezo.mymoney.databinding.ItemViewScreenerBinding
import com.telrezo.mymoney.fund_screener.model.ViewFundsModel
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeList
import com.telrezo.mymoney.fund_screener.viewmodel.FundScreenerViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.Utils

class ViewFundsFragment : FragmentBase<FundScreenerViewModel, FragmentViewFundsBinding>() {

    /**
     * Starts false and becomes true only on a reply that is not "Success"; after that, scrolling
     * no longer sends requests.
     */
    private var isLastPage = false
    lateinit var mViewModel: FundScreenerViewModel
    private var mfCode = ""
    private var mainCategory = ""
    private var subCategory = ""
    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        mViewModel.init()

        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgFilter)!!.setOnClickListener {
            findNavController().popBackStack()
        }
        mViewModel.showProgressBar(true)
        var list =
            Utils.toList(arguments?.getString("getMFSchemeList"), MFSchemeList::class.java)
        // A missing argument becomes the literal text "null", because toString is called on a
        // nullable String.
        mfCode = arguments?.getString("mfCode").toString()
        mainCategory = arguments?.getString("mainCategory").toString()
        subCategory = arguments?.getString("subCategory").toString()

        if (list != null) {
            for (data in list) {
                val nav = String.format("%.02f",data.nav.toDouble())
                val schemeName = data.schemename
                // Keeps the last word of the value, so "Moderately High" becomes "High"; with no
                // space the fallback is the first split word, so "Low" stays "Low".
                val riskometerValue = data.riskometervalue.substringAfterLast(" ", data.riskometervalue.split(" ")[0])
                val ret1Y = String.format("%.02f",data.ret1Y.toDouble())
                val aum = String.format("%.02f",data.aum.toDouble())
                viewFundsList.add(ViewFundsModel(schemeName, nav, riskometerValue, ret1Y, aum))
            }
        }
        // Passes the same list object that the observer below appends to, so later pages land in
        // it.
        setAdapter(viewFundsList)

        mViewModel.showProgressBar(false)
        // Request the next page once the list is scrolled to the bottom
        dataBinding.rvViewScreener.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom edge, and requiring the idle
                // state sends one request per stop instead of one per scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(!isLastPage) {
                        // Shifts the window forward by 30: with the starting 0..30, the first
                        // request asks for 30..60, then 60..90.
                        initPagePosition = endPagePosition
                        endPagePosition += 30

                        mViewModel.callViewFundsApi(
                            mfCode,
                            mainCategory,
                            subCategory,
                            initPagePosition.toString(),
                            endPagePosition.toString()
                        )
                    }
                }
            }
        })
        // Observing with the fragment as owner ties delivery to this fragment's lifecycle.
        mViewModel.responseLiveDataMfFundsSchemeData.observe(this) {
            when (it) {
                null -> return@observe
                is ResponseHandler.Loading -> {
                    mViewModel.showProgressBar(true)
                    hideKeyboard()
                }
                is ResponseHandler.OnFailed -> {
                    mViewModel.showProgressBar(false)
                    httpFailedHandler(it.code, it.message, it.messageCode)
                }
                is ResponseHandler.OnSuccessResponse -> {
                    mViewModel.showProgressBar(false)

                    // The match is case-sensitive, and a null message fails it, so a missing meta
                    // also ends paging.
                    if (it.response?.meta?.message.equals("Success", false)) {
                        it.response?.data?.mfSchemeList?.let {
                            for (data in it) {
                                viewFundsList.add(
                                    ViewFundsModel(data.schemename,String.format("%.02f",data.nav.toDouble()).toString(), data.riskometervalue.substringAfterLast(" ", data.riskometervalue.split(" ")[0]), String.format("%.02f",data.ret1Y.toDouble()).toString(), String.format("%.02f",data.aum.toDouble()).toString())
                                )
                            }
                        }
                        // Rebinds every row, because the number of appended rows is not tracked.
                        dataBinding.rvViewScreener.adapter?.notifyDataSetChanged()
                    } else {
                        it.response?.meta?.message?.let { message -> mViewModel.showSnackbarMessage(message) }
                        isLastPage = true
                    }
                }
            }
        }
    }

    /**
     * These initializers run when the fragment is constructed, before initializeScreenVariables,
     * even though they are declared after it.
     */
    private var endPagePosition = 30
    private var initPagePosition = 0
    private val viewFundsList = ArrayList<ViewFundsModel>()

    /**
     * Each call installs a new adapter over the given list; rows bind by setting the model and
     * flushing the binding at once.
     */
    fun setAdapter(list: ArrayList<ViewFundsModel>) {
        dataBinding.rvViewScreener.adapter = object : GenericRecyclerViewAdapter<ViewFundsModel, ItemViewScreenerBinding>(requireContext(),list){
            override fun onBindData(model: ViewFundsModel, position: Int, dataBinding: ItemViewScreenerBinding) {
                dataBinding.model = model
                dataBinding.executePendingBindings()
            }

            override fun getLayoutResId(): Int {
                return R.layout.item_view_screener
            }

            // Tapping a row does nothing.
            override fun onItemClick(model: ViewFundsModel, position: Int) {

            }

        }
    }

    /**
     * Sets the title, routes the back icon to the activity, and shows the filter icon, whose click
     * pops the back stack.
     */
    override fun setupToolbar() {
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!.apply {
            text = getString(R.string.lbl_fund_screener)
        }
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!.setOnClickListener {
            (lifecycleActivity as MainActivity).onBackPressed()
        }
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgFilter)!!.apply {
            visibility = View.VISIBLE
        }

    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and the result is also kept
     * in mViewModel for the rest of the class.
     */
    override fun getViewModel(): FundScreenerViewModel? =
        let {
            val _FundScreenerViewModel = ViewModelProvider(this).get(FundScreenerViewModel::class.java)
            mViewModel = _FundScreenerViewModel
            _FundScreenerViewModel
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_funds
    }

}
