/*
 * Shows repayment history from the same cached credit report JSON stored under
 * "cibilDetailResponse". setupTabView parses it and hides the content when parsing gives null. For
 * a non-empty rePayment list it fills a RecyclerView and two summary fields from the first entry.
 * Each row renders its status as HTML and sets an isLatePayment flag from latePayments.
 * setupToolbar takes a status and a description from the arguments: with a status it shows the
 * plain text in a badge tinted by the view model, and without one it hides that badge.
 */
package com.telrezo.mymoney.liabilities.ui

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentScoreRepaymentHistoryBinding
import com.telrezo.mymoney.databinding.ItemScoreAnalysisRepaymentHistoryBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.viewmodel.RepaymentHistoryViewModel
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import java.util.ArrayList

class ScoreAnalysisRepaymentHistoryFragment :
    FragmentBase<RepaymentHistoryViewModel, FragmentScoreRepaymentHistoryBinding>() {

    /**
     * Set only by getViewModel; until that runs, every ?. call on it here is skipped.
     */
    private var mViewModel: RepaymentHistoryViewModel? = null

    private var getCibilDetailsResponse: GetCibilDetailsResponseNew? = null
    private var status: String? = null
    private var statusDescription: String? = ""
    private var mBorrowerId: String? = null

    private fun setAdapterForRepaymentHistory(list: List<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment>) {
        dataBinding.rvScoreAnalysis.adapter = object :
            GenericRecyclerViewAdapter<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment, ItemScoreAnalysisRepaymentHistoryBinding>(
                requireContext(), list as ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment>
            ) {
            override fun onBindData(
                model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment,
                position: Int,
                dataBinding: ItemScoreAnalysisRepaymentHistoryBinding
            ) {
                dataBinding.model = model
                val mnth = model.status
                // A failure while rendering the status is logged and the cell is blanked, so the
                // rest of the row still binds.
                try {
                    dataBinding.txtStatus.text = (Html.fromHtml(mnth))
                } catch (e: Exception) {
                    DebugLog.print(e)
                    dataBinding.txtStatus.text = ""
                }
                // Only the exact string "0" counts as no late payments. Null, "00" or any other
                // text sets the flag, so "2" marks the row late.
                dataBinding.isLatePayment = model.latePayments != "0"

                dataBinding.executePendingBindings()
            }

            override fun getLayoutResId(): Int {
                return R.layout.item_score_analysis_repayment_history
            }

            override fun onItemClick(
                model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment,
                position: Int
            ) {
            }
        }
    }

    private fun setupTabView() {

        // Starts hidden, so nothing shows unless a response is parsed.
        dataBinding.isViewVisible = false
        getCibilDetailsResponse = Utils.toClassResponse(
            MyPreference.getValueString(
                "cibilDetailResponse",
                ""
            ), GetCibilDetailsResponseNew::class.java
        )
        if (getCibilDetailsResponse != null) {
            dataBinding.isViewVisible = true
            // A missing or empty list leaves the adapter and the summary fields untouched, even
            // though the content was just made visible.
            getCibilDetailsResponse?.result?.rePayment?.let {
                if (it.isNotEmpty()) {
                    setAdapterForRepaymentHistory(it)
                    // The summary comes from the first entry only: if the first item has
                    // latePayments "3", the screen shows 3 whatever later items hold.
                    dataBinding.txLatePaymentValue.text = it[0].latePayments
                    dataBinding.txTitleOnTimePaymentValue.text =
                        "${it[0].repaymentOnTimeCount}"
                }
            }

        } else {
            dataBinding.isViewVisible = false
        }

    }

    fun apiObservers() {
        mViewModel?.apply {

        }
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        mViewModel?.init()
        setupTabView()
        apiObservers()
    }

    override fun setupToolbar() {
        arguments?.apply {
            this.let {
                status = it.getString("scoreAnalysisStatus")
                statusDescription = it.getString("scoreAnalysisScore")
            }
        }
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text =
            getString(R.string.lbl_repayment_history)

        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener {
            (lifecycleActivity as MainActivity).onBackPressed()
        }
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtProgress)?.visibility = View.VISIBLE
        // Unlike the loan outstanding screen, an empty status hides the badge that was made
        // visible just above.
        if (!status.isNullOrEmpty()) {
            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtProgress)?.let {
                it.text = Html.fromHtml(status).toString()
                val color =
                    mViewModel?.getStatusColor(Html.fromHtml(status).toString(), requireContext())
                // A null colour, which happens while the view model is not yet created, clears the
                // tint.
                it.backgroundTintList = color
            }
        } else {
            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text =
                getString(R.string.lbl_repayment_history)

            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtProgress)?.visibility = View.GONE
        }
        if (!statusDescription.isNullOrEmpty()) {

            // The description stays as styled Spanned text and is not flattened to a string like
            // the status.
            dataBinding.txtTitle.text = Html.fromHtml(statusDescription)
        }
    }


    override fun getViewModel(): RepaymentHistoryViewModel? {
        mViewModel = ViewModelProvider(this).get(RepaymentHistoryViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_score_repayment_history
    }
}
