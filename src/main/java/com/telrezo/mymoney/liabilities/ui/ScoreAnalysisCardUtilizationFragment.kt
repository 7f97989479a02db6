/*
 * Lists the user's credit-card utilization entries, read from a cibil details response cached as
 * JSON in MyPreference, and shows a status badge in the toolbar taken from the fragment arguments.
 * getViewModel stores the fragment-scoped view model in mViewModel. setupToolbar uses it to tint
 * the badge, and initializeScreenVariables binds it and initializes it; if mViewModel is still
 * null, both skip those steps. initializeScreenVariables hands a non-empty list to
 * setAdapterForCardUtilization, whose rows colour their percentage through getPercentageStatus and
 * getStatusColor.
 */
package com.telrezo.mymoney.liabilities.ui

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentScoreCardUtilizationBinding
import com.telrezo.mymoney.databinding.ItemScoreAnalysisCardUtilizationBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditCardUtilization
import com.telrezo.mymoney.liabilities.viewmodel.CardUtilizationViewModel
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class ScoreAnalysisCardUtilizationFragment :
    FragmentBase<CardUtilizationViewModel, FragmentScoreCardUtilizationBinding>() {
    private var mViewModel: CardUtilizationViewModel? = null
    private var mMobileNo: String? = null
    private var status: String? = null
    private var statusDescription: String? = ""
    private var getCibilDetailsResponse: GetCibilDetailsResponseNew? = null
    private var mClienCode: String? = null
    private var mBorrowerId: String? = null
    override fun getViewModel(): CardUtilizationViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return
        // the same instance while the fragment lives; the result is kept in mViewModel for the
        // other methods.
        mViewModel = ViewModelProvider(this).get(CardUtilizationViewModel::class.java)
        return mViewModel
    }

    override fun setupToolbar() {
        if (arguments != null) {
            // Both values come from the arguments under these keys; with no arguments they stay
            // null and the badge is hidden below.
            status = requireArguments().getString("cardUtilizationStatus")
            statusDescription = requireArguments().getString("cardUtilizationScore")

        }
        this.dataBinding!!.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)
            ?.setText(getString(R.string.credit_card_utilization))
        dataBinding!!.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)
            ?.setOnClickListener {
                (lifecycleActivity as MainActivity?)!!.onBackPressed()
            }
        // The badge is made visible first and hidden again in the else branch when no status was
        // passed.
        dataBinding!!.layToolbar.findViewById<TextView>(R.id.txtProgress)?.visibility = View.VISIBLE
        // Html.fromHtml(...).toString() strips markup, so the plain label can be matched against
        // the status colours. An empty or absent status keeps the title and hides the badge.
        if (!status.isNullOrEmpty()) {
            val txtProgress =
                dataBinding!!.layToolbar.findViewById<TextView>(R.id.txtProgress)
            if (txtProgress != null) {
                txtProgress.text = Html.fromHtml(status).toString()
                // The tint comes from the view model's getStatusColor, not the one in this
                // fragment; if mViewModel is null the tint is set to null.
                txtProgress.backgroundTintList = mViewModel?.getStatusColor(
                    Html.fromHtml(status).toString(), requireContext()
                )
            }
        } else {
            dataBinding!!.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)
                ?.setText(getString(R.string.credit_card_utilization))
            dataBinding!!.layToolbar.findViewById<TextView>(R.id.txtProgress)?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_score_card_utilization
    }

    override fun initializeScreenVariables() {
        dataBinding!!.viewModel = mViewModel
        if (mViewModel != null) {
            mViewModel!!.init()
        }

        // The cached response is parsed from the string stored under cibilDetailResponse, with an
        // empty string as the default when nothing is stored.
        getCibilDetailsResponse = Utils.toClassResponse(
            MyPreference.getValueString(
                "cibilDetailResponse", ""
            ), GetCibilDetailsResponseNew::class.java
        )
        val creditCardUtilization = getCibilDetailsResponse?.result?.creditCardUtilization
        // A missing response or list shows nothing, an empty list shows the No Data Found
        // snackbar, and only a non-empty list gets an adapter.
        if (creditCardUtilization != null) {
            if (creditCardUtilization.isNotEmpty()) setAdapterForCardUtilization(
                creditCardUtilization
            )
            else mViewModel?.showSnackbarMessage("No Data Found")
        }
        apiObservers()
    }

    fun apiObservers() {
    }

    fun setAdapterForCardUtilization(list: ArrayList<CreditCardUtilization?>) {
        // Replaces any adapter already on the list view, so calling this again rebuilds the whole
        // list.
        dataBinding!!.rvScoreAnalysis.adapter = object : GenericRecyclerViewAdapter<CreditCardUtilization,
                ItemScoreAnalysisCardUtilizationBinding>(requireContext(), list) {
            override fun getLayoutResId(): Int {
                return R.layout.item_score_analysis_card_utilization
            }

            override fun onBindData(
                model: CreditCardUtilization,
                position: Int,
                dataBinding: ItemScoreAnalysisCardUtilizationBinding
            ) {
                dataBinding.model = model
                // For example a usagePercent of 45 is shown as 45 %.
                dataBinding.txtPer.text = model.usagePercent.toString() + " %"
                // Every item needs a non-null usagePercent, since it is forced with !! before
                // colouring; 45 maps to Average and so to color_average.
                dataBinding.txtPer.setTextColor(
                    getStatusColor(
                        getPercentageStatus(model.usagePercent!!.toDouble()),
                        requireContext()
                    )
                )
                // Applies the model binding at once so a recycled row does not briefly show the
                // previous item's values.
                dataBinding.executePendingBindings()
            }

            override fun onItemClick(model: CreditCardUtilization?, position: Int) {

            }
        }
    }

    /**
     * Bands the usage percentage: 20 gives Excellent, 50 gives Average and 80 gives Poor. It never
     * returns Good.
     */
    fun getPercentageStatus(value: Double): String {
        return when {
            value <= 33 -> {
                "Excellent"
            }
            value >= 34 && value <= 69 -> {
                "Average"
            }
            else -> {
                "Poor"
            }
        }
    }

    /**
     * Maps a status label to its colour resource; any label outside these four reaches null and
     * the trailing !! throws a NullPointerException.
     */
    fun getStatusColor(str: String, context: Context): ColorStateList {
        return when (str) {
            "Excellent" -> {
                ContextCompat.getColorStateList(context, R.color.color_excellent)
            }
            "Good" -> {
                ContextCompat.getColorStateList(context, R.color.color_good)
            }
            "Average" -> {
                ContextCompat.getColorStateList(context, R.color.color_average)
            }
            "Poor" -> {
                ContextCompat.getColorStateList(context, R.color.color_poor)
            }
            else -> {
                null
            }
        }!!
    }
}
