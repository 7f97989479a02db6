/*
 * Shows the details of one loan passed in through the "loanDetails" argument, along with its
 * payment history as a row of years and, below it, the months of the selected year. setupToolbar
 * reads the argument and sets the title. initializeScreenVariables then binds it, loads the saved
 * credit report from preferences and keeps the payment history entries whose account number
 * matches the loan's orgAcntNo. The matching entries, reversed, feed the year list. Binding the
 * selected year row is what fills the month list, so the two adapters are linked through
 * onBindData and not through a click alone.
 */
package com.telrezo.mymoney.liabilities.ui

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentHomeLoanDetailsBinding
import com.telrezo.mymoney.databinding.ItemActiveDashboardMonthBinding
import com.telrezo.mymoney.databinding.LayoutItemYearBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.viewmodel.LoanDetailViewModel
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class HomeLonDetailsFragment : FragmentBase<LoanDetailViewModel, FragmentHomeLoanDetailsBinding>() {

    /**
     * Set only in getViewModel, which must run before initializeScreenVariables reads it. The
     * provider is scoped to the host activity, so other fragments that ask for LoanDetailViewModel
     * on that activity get the same instance.
     */
    lateinit var mViewModel: LoanDetailViewModel

    private var loanDetailsModel: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail? =
        null
    private var getCibilDetailsResponse: GetCibilDetailsResponseNew? = null
    private var mMobileNo: String? = null
    private var borrowerId: Long? = null
    private var accountNo: String? = null
    private var accountType: String? = null
    override fun getViewModel(): LoanDetailViewModel? {
        mViewModel = ViewModelProvider(requireActivity()).get(
            LoanDetailViewModel::class.java
        )
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_loan_details
    }

    override fun setupToolbar() {
        // initializeScreenVariables binds this field, so this method has to run first. With no
        // argument the model stays null and the title falls back to "Loans".
        loanDetailsModel = arguments?.getParcelable("loanDetails")
        val toolbar = dataBinding.layToolbar
        toolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text =
            loanDetailsModel?.loanType ?: "Loans"
        toolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener(object :
            View.OnClickListener {
            // The host must be MainActivity, or this cast throws when back is tapped.
            override fun onClick(v: View?) {
                (lifecycleActivity as MainActivity).onBackPressed()
            }
        })
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        dataBinding.isViewVisible = true

        mViewModel.init()
        dataBinding.model = loanDetailsModel

        // The saved report is parsed again on each call. When the parse gives null, the safe calls
        // below skip the payment history entirely.
        getCibilDetailsResponse = Utils.toClassResponse(
            MyPreference.getValueString(
                "cibilDetailResponse",
                ""
            ), GetCibilDetailsResponseNew::class.java
        )

        // Keep only the payment history entries belonging to this loan account
        getCibilDetailsResponse?.result?.paymentHistory?.let {
            var list: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory> =
                ArrayList()
            it.forEach {

                if (it.accountno == loanDetailsModel?.orgAcntNo) {
                    list.add(it)
                }
            }
            // Reversing puts the last matching entry at position 0, which the year adapter selects
            // first. For entries A, B, C in stored order, the rows read C, B, A and C's months
            // show on open.
            list.reverse()
            // With no matching entries no adapter is set, and constraintCalender keeps the
            // visibility the layout gives it.
            if (list.isNotEmpty())
                setAdapterForYearsAndMonth(list)
        }
    }


    private fun loadMonthsData(monthModel: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory) {
        // Builds the month rows from the given year entry through Utils. Each call replaces the
        // month list's adapter outright.
        var monthList =
            Utils.getListFromMonthModel(requireContext(), monthModel)
        dataBinding.rvScoreAnalysisForMonth.adapter =
            object : GenericRecyclerViewAdapter<ActiveCardLiabilitiesFragment.DPDMonthsModel, ItemActiveDashboardMonthBinding>(
                requireContext(),
                monthList
            ) {
                // Month rows react to nothing on tap.
                override fun onItemClick(
                    model: ActiveCardLiabilitiesFragment.DPDMonthsModel,
                    position: Int
                ) {

                }

                override fun onBindData(
                    model: ActiveCardLiabilitiesFragment.DPDMonthsModel,
                    position: Int,
                    dataBinding: ItemActiveDashboardMonthBinding
                ) {
                    var monthValue = model.monthValue
                    dataBinding.txtTitle.text = model.monthName

                    // Values in the first group get the green capsule and values in the second
                    // group get the red one, and both make the row visible. Any other value
                    // changes neither visibility nor background here.
                    when (monthValue) {
                        "STD",
                        "000" -> {
                            dataBinding.root.visibility = View.VISIBLE
                            dataBinding.view.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.shape_capsule_excellent_green
                            )
                        }

                        "SMA",
                        "SUB",
                        "DBT",
                        "LSS",
                        "030/010/009",
                        "030",
                        "010",
                        "009" -> {
                            dataBinding.root.visibility = View.VISIBLE
                            dataBinding.view.background = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.shape_capsule_poor_red
                            )
                        }
                    }
                }

                override fun getLayoutResId(): Int {
                    return R.layout.item_active_dashboard_month
                }
            }
    }

    fun setAdapterForYearsAndMonth(list: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory>?) {
        dataBinding.rvYears.adapter =
            object : GenericRecyclerViewAdapter<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory, LayoutItemYearBinding>(
                requireContext(),
                list
            ) {
                // Row positions. CURRENT_SELECTION starts at 0, so the first row is highlighted
                // and its months load as soon as it is bound.
                var PREVIOUS_SELECTED = -1
                var CURRENT_SELECTION = 0
                override fun onItemClick(
                    model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory,
                    position: Int
                ) {
                    // CURRENT_SELECTION is never set to -1 in this adapter, so the previous
                    // position is always recorded before the new one replaces it.
                    if (CURRENT_SELECTION != -1)
                        PREVIOUS_SELECTED = CURRENT_SELECTION
                    CURRENT_SELECTION = position
                    // Rebinding every row moves the highlight and, through onBindData, reloads the
                    // months for the newly selected year.
                    notifyDataSetChanged()
                }

                override fun onBindData(
                    model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory,
                    position: Int,
                    dataBinding: LayoutItemYearBinding
                ) {
                    if (CURRENT_SELECTION == position) {
                        dataBinding.tvYearValue.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_capsule_round_blue
                        )
                        dataBinding.tvYearValue.setTextColor(
                            requireActivity().resources.getColor(
                                R.color.white
                            )
                        )
                        // Month loading happens during binding, so it runs again whenever this row
                        // is rebound, for example after each notifyDataSetChanged.
                        loadMonthsData(model)
                    } else {
                        // Every row other than the selected one is switched to the outline style.
                        dataBinding.tvYearValue.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.shape_stroke_round_blue
                        )
                        dataBinding.tvYearValue.setTextColor(
                            requireActivity().resources.getColor(
                                R.color.colorAppBlueLight
                            )
                        )
                    }
                    dataBinding.tvYearValue.text = model.year.toString()
                }

                override fun getLayoutResId(): Int {
                    return R.layout.layout_item_year
                }

            }
        // The calendar area is made visible only once a year list exists.
        dataBinding.constraintCalender.visibility = View.VISIBLE
    }

}
