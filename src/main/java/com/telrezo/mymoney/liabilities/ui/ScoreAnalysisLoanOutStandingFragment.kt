/*
 * Shows the loan outstanding entries from a credit report response that was cached as JSON in
 * preferences under "cibilDetailResponse". initializeScreenVariables puts the view model into the
 * binding and calls its init. It then parses the cached text in setupTabView and passes the
 * loanOutstanding list to a RecyclerView adapter, whose rows show the INR label followed by a
 * grouped integer amount. setupToolbar reads a status and a description from the fragment
 * arguments. It puts the status text and a colour from the view model into the toolbar badge, and
 * the description into the title.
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
import com.telrezo.mymoney.databinding.FragmentScoreLoanOutstandingBinding
import com.telrezo.mymoney.databinding.ItemScoreAnalysisLoanOutstandingBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.viewmodel.LoanOutstandingViewModel
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import unnamed.CommonHelpers
import java.text.NumberFormat
import java.util.ArrayList

class ScoreAnalysisLoanOutStandingFragment :
    FragmentBase<LoanOutstandingViewModel, FragmentScoreLoanOutstandingBinding>() {

    /**
     * Set only by getViewModel; until that runs, every ?. call on it in this fragment is skipped.
     */
    private var mViewModel: LoanOutstandingViewModel? = null
    private var getCibilDetailsResponse: GetCibilDetailsResponseNew? = null
    private var status: String? = null
    private var statusDescription: String? = ""
    private var mBorrowerId: String? = null

    private fun setupTabView() {
        // Parses the JSON stored under the shared preference key, with an empty string as the
        // fallback. The content flag below is set to true regardless, but the list is filled only
        // when the response, its result and its loanOutstanding are all non-null.
        getCibilDetailsResponse = Utils.toClassResponse(
            MyPreference.getValueString(
                "cibilDetailResponse",
                ""
            ), GetCibilDetailsResponseNew::class.java
        )
        dataBinding.isViewVisible = true
        getCibilDetailsResponse?.result?.loanOutstanding?.let { setAdapterForLoanOutStanding(it) }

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

    /**
     * Each call installs a new anonymous adapter on rvScoreAnalysis, replacing any earlier one.
     */
    fun setAdapterForLoanOutStanding(list: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanOutstanding>) {
        dataBinding.rvScoreAnalysis.adapter = object :
            GenericRecyclerViewAdapter<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanOutstanding, ItemScoreAnalysisLoanOutstandingBinding>(
                requireContext(), list
            ) {
            override fun onBindData(
                model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanOutstanding,
                position: Int,
                dataBinding: ItemScoreAnalysisLoanOutstandingBinding
            ) {
                dataBinding.model = model
                // getIntegerInstance follows the default locale, groups digits and rounds away any
                // fraction, so 1234567 shows as 1,234,567 after the INR label under an English
                // locale. The string template turns the builder into plain text.
                dataBinding.txtPer.text = "${
                    CommonHelpers.newBuilder(dataBinding.txtPer.context.getString(R.string.INR)).append(
                        NumberFormat.getIntegerInstance().format(model.currentOutstanding)
                    )
                }"
                // Applies the model binding at once, so the row holds its values before the
                // RecyclerView lays it out.
                dataBinding.executePendingBindings()
            }

            override fun getLayoutResId(): Int {
                return R.layout.item_score_analysis_loan_outstanding
            }

            override fun onItemClick(
                model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanOutstanding,
                position: Int
            ) {
            }
        }
    }

    override fun getViewModel(): LoanOutstandingViewModel? {
        mViewModel = ViewModelProvider(this).get(LoanOutstandingViewModel::class.java)
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_score_loan_outstanding
    }

    override fun setupToolbar() {
        // A key missing from the arguments leaves its field null, which skips the matching branch
        // below.
        arguments?.apply {
            this.let {
                status = it.getString("LoanOutStandingStatus")
                statusDescription = it.getString("LoanOutStandingScore")
            }
        }
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text =
            getString(R.string.loan_outstanding)

        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener {
            (lifecycleActivity as MainActivity).onBackPressed()
        }
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtProgress)?.visibility = View.VISIBLE
        if (!status.isNullOrEmpty()) {
            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtProgress)?.let {

                // fromHtml(...).toString() strips the markup, so a status of <b>Good</b> is shown
                // as Good, and the same plain text is what picks the colour.
                it.text = Html.fromHtml(status).toString()
                val color =
                    mViewModel?.getStatusColor(Html.fromHtml(status).toString(), requireContext())
                // If mViewModel is still null the colour is null, and assigning it clears any
                // tint.
                it.backgroundTintList = color
            }
        } else {
            // Without a status the title keeps the loan-outstanding label, but txtProgress
            // stays visible with its layout text.
            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text =
                getString(R.string.loan_outstanding)

            dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener {
                (lifecycleActivity as MainActivity).onBackPressed()
            }

            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtProgress)?.visibility = View.VISIBLE
        }
        if (!statusDescription.isNullOrEmpty()) {

            // The description keeps its HTML styling because the Spanned result is assigned as is,
            // unlike the status, which is flattened to a string.
            dataBinding.txtTitle.text = Html.fromHtml(statusDescription)
        }
    }


}
