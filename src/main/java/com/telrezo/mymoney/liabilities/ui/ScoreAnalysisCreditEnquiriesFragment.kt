/*
 * Shows the credit enquiry entries from the cibil details response cached in MyPreference as a
 * list of amounts. It also shows a toolbar status badge and an HTML description, both passed in
 * the fragment arguments. setupToolbar reads the arguments and fills the toolbar, relying on
 * mViewModel set by getViewModel for the badge tint. initializeScreenVariables parses the cached
 * response, sets the isViewVisible and isTableOneIsNull binding flags and, when enquiries exist,
 * builds the adapter in setAdapterForTableOne.
 */
package com.telrezo.mymoney.liabilities.ui

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentScoreCreditEnquiriesBinding
import com.telrezo.mymoney.databinding.ItemCreditEnquiriesTableOneBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditEnquiryDetail
import com.telrezo.mymoney.liabilities.viewmodel.CardEnquiryViewModel
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import java.text.NumberFormat

class ScoreAnalysisCreditEnquiriesFragment :
    FragmentBase<CardEnquiryViewModel, FragmentScoreCreditEnquiriesBinding>() {
    private var mViewModel: CardEnquiryViewModel? = null
    private var status: String? = null
    private var statusDescription: String? = ""
    private var mBorrowerId: String? = null
    private var getCibilDetailsResponse: GetCibilDetailsResponseNew? = null

    override fun getViewModel(): CardEnquiryViewModel? {
        // Kept in mViewModel so setupToolbar and initializeScreenVariables can reach the same
        // fragment-scoped instance.
        mViewModel = ViewModelProvider(this).get(CardEnquiryViewModel::class.java)
        return mViewModel
    }

    override fun setupToolbar() {
        if (arguments != null) {
            // The status drives the badge and the score string becomes the HTML title below; both
            // stay null without arguments.
            status = requireArguments().getString("creditEnquiriesStatus")
            statusDescription = requireArguments().getString("creditEnquiriesScore")
        }
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)
            ?.setText(getString(R.string.credit_enquiries))
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)
            ?.setOnClickListener {
                (lifecycleActivity as MainActivity?)!!.onBackPressed()
            }
        dataBinding.layToolbar.findViewById<TextView>(R.id.txtProgress)?.visibility = View.VISIBLE
        if (!status.isNullOrEmpty()) {
            val txtProgress =
                dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtProgress)
            if (txtProgress != null) {
                txtProgress.text = Html.fromHtml(status).toString()
                // The label is stripped of markup before the view model matches it to a colour; a
                // null mViewModel leaves the tint null.
                txtProgress.backgroundTintList = mViewModel?.getStatusColor(
                    Html.fromHtml(status).toString(), requireContext()
                )
            }

        } else {
            // Without a status, the title is set again and the progress badge hidden. The back
            // button gets the same handler again.
            dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)
                ?.setText(getString(R.string.credit_enquiries))
            dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)
                ?.setOnClickListener {
                    (lifecycleActivity as MainActivity?)!!.onBackPressed()
                }
            dataBinding.layToolbar.findViewById<TextView>(R.id.txtProgress)?.visibility = View.GONE
        }
        if (!statusDescription.isNullOrEmpty()) {
            // Unlike the badge, the title keeps the Spanned result of Html.fromHtml, so bold or
            // other styling in the description is shown.
            dataBinding.txtTitle.text = Html.fromHtml(statusDescription.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_score_credit_enquiries
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        if (mViewModel != null) {
            mViewModel!!.init()
        }

        getCibilDetailsResponse = Utils.toClassResponse(
            MyPreference.getValueString(
                "cibilDetailResponse", ""
            ), GetCibilDetailsResponseNew::class.java
        )
        // The flag starts false so a missing response leaves the content hidden; any non-null
        // result shows it, even with no enquiries.
        dataBinding.isViewVisible = false
        val result = getCibilDetailsResponse?.result
        if (result != null) {
            dataBinding.isViewVisible = true
            // isTableOneIsNull is true when the enquiry list is null or empty, and the adapter is
            // built only otherwise.
            if (!result.creditEnquiryDetails.isNullOrEmpty()) {
                dataBinding.isTableOneIsNull = false
                setAdapterForTableOne(result.creditEnquiryDetails!!)
            } else {
                dataBinding.isTableOneIsNull = true
            }
        }
        setupTabView()
        apiObservers()
    }

    fun apiObservers() {
    }

    fun setAdapterForTableOne(list: ArrayList<CreditEnquiryDetail?>) {
        // Replaces any existing adapter, so each call rebuilds the whole list from the given
        // items.
        dataBinding.rvAnalysis.adapter = object : GenericRecyclerViewAdapter<CreditEnquiryDetail,
                ItemCreditEnquiriesTableOneBinding>(requireContext(), list) {
            override fun getLayoutResId(): Int {
                return R.layout.item_credit_enquiries_table_one
            }

            override fun onBindData(
                model: CreditEnquiryDetail,
                position: Int,
                dataBinding: ItemCreditEnquiriesTableOneBinding
            ) {
                dataBinding.model = model
                // NumberFormat.getIntegerInstance uses the device locale, groups digits and rounds
                // to a whole number; under an English locale an amount of 150000 shows as the INR
                // string followed by 150,000.
                dataBinding.txtPer.text = getString(R.string.INR) +
                        NumberFormat.getIntegerInstance().format(model.amount)
                // Applies the binding now so recycled rows never flash the previous entry.
                dataBinding.executePendingBindings()
            }

            // Rows do nothing when tapped.
            override fun onItemClick(model: CreditEnquiryDetail?, position: Int) {

            }
        }
    }

    private fun setupTabView() {

    }
}
