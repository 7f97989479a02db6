/*
 * Shows the details of one credit account passed in through the fragment arguments and fills the
 * header fields from it. It then reads the cached CIBIL response from preferences and keeps only
 * the payment history rows for that account. Those rows feed a year selector, and the selected
 * year's months go into a second list coloured by payment status. The screen starts visible, and
 * the view model's DPD details LiveData then turns the progress indicator and the content
 * visibility on or off. mViewModel is created in getViewModel and reached through null-safe calls
 * in initializeScreenVariables and apiObservers.
 */
package com.telrezo.mymoney.liabilities.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentActiveCardLiabilitiesBinding
import com.telrezo.mymoney.databinding.ItemActiveDashboardMonthBinding
import com.telrezo.mymoney.databinding.LayoutItemYearBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.model.response.GetCreditCardUtilizationResponse
import com.telrezo.mymoney.liabilities.model.response.Table1Item
import com.telrezo.mymoney.liabilities.model.response.Table2Item
import com.telrezo.mymoney.liabilities.viewmodel.ActiveCardLiabilitiesViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import java.text.DecimalFormat

class ActiveCardLiabilitiesFragment :
    FragmentBase<ActiveCardLiabilitiesViewModel, FragmentActiveCardLiabilitiesBinding>() {
    /**
     * Assigned only inside getViewModel, so it stays null until that method has run.
     */
    private var mViewModel: ActiveCardLiabilitiesViewModel? = null
    /**
     * Filled again on every populateCardData call, parsed from the string stored in preferences
     * under "cibilDetailResponse".
     */
    private var getCibilDetailsResponse: GetCibilDetailsResponseNew? = null
    /**
     * The account received under the "loanDetails" argument; its orgAcntNo, not the displayed
     * acntNo, decides which payment history rows are shown.
     */
    private var loanDetailsModel: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail? =
        null
    /**
     * Copied from the selected account in populateCardData.
     */
    private var accountNumber: String? = null
    private var bankName: String? = null
    /**
     * The back arrow casts the host to MainActivity, so the fragment must be hosted by
     * MainActivity or the cast throws ClassCastException.
     */
    override fun setupToolbar() {
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)?.text =
            getString(
                R.string.lbl_details
            )
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener {
            (getLifecycleActivity() as MainActivity).onBackPressed()
        }
    }

    /**
     * The order matters: loanDetailsModel has to be set before populateCardData, because the
     * history filter reads this field rather than its parameter. The !! throws
     * NullPointerException if the fragment was opened without a "loanDetails" parcelable.
     */
    override fun initializeScreenVariables() {
        dataBinding.isViewVisible = true
        mViewModel?.init()
        loanDetailsModel =
            arguments?.getParcelable<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>(
                "loanDetails"
            )
        populateCardData(loanDetailsModel!!)
        // Registers the LiveData observer only after the card fields are filled.
        apiObservers()
    }

    private fun setupRecylerViewForMonth() {
        dataBinding
    }

    /**
     * Writes the account's values into the header views and then builds the year and month lists
     * from the cached history.
     */
    private fun populateCardData(data: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) {
        accountNumber = data.acntNo
        bankName = data.bankName
        dataBinding.txtTitle.text = data.bankName
        dataBinding.txtAccountNumber.text = data.acntNo
        dataBinding.txtPer.text = data.creditLimit.toString()
        dataBinding.txtTitleHighestCreditValue.text = data.highCredit.toString()
        dataBinding.txtOutstandingAmountValue.text = data.currentBalance.toString()
        // A null rate shows an empty field; a rate of 12.5 shows "12.5%".
        dataBinding.txtRateofInterestvalue.text = data.rateOfInterest?.let { "$it%" } ?: ""
        dataBinding.txtOverDueValue.text = data.amountOverdue.toString()
        dataBinding.txtExpireDate.text = ""
        // If parsing yields null, the safe-call chain below skips the whole history section and
        // the calendar container keeps its layout visibility.
        getCibilDetailsResponse =
            Utils.toClassResponse(
                MyPreference.getValueString("cibilDetailResponse", ""),
                GetCibilDetailsResponseNew::class.java
            )
        // Keep only the payment history entries that belong to the selected account
        getCibilDetailsResponse?.result?.paymentHistory?.let { list ->
            val historyList =
                ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory>()
            // Linear scan that keeps entries in their stored order, so duplicates for the same
            // account are all kept.
            for (item in list) {
                if (item.accountno == loanDetailsModel?.orgAcntNo) {
                    historyList.add(item)
                }
            }
            // The list is reversed so that adapter position 0, which is the default selection, is
            // the last stored entry. If the stored years run 2021, 2022, 2023, the chips show
            // 2023, 2022, 2021 with 2023 selected.
            historyList.reverse()
            // With no matching entries no adapter is set and constraintCalender is not made
            // visible.
            if (historyList.isNotEmpty()) {
                setAdapterForYearsAndMonth(historyList)
            }
        }
    }

    /**
     * Each PaymentHistory entry becomes one year chip. The selection lives in fields of the
     * anonymous adapter, and binding the selected row rebuilds the month list, so the months
     * always follow the selected year.
     */
    fun setAdapterForYearsAndMonth(
        historyList: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory>?
    ) {
        dataBinding.rvYears.setAdapter(object :
            GenericRecyclerViewAdapter<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory, LayoutItemYearBinding>(
                requireContext(),
                historyList
            ) {
            // CURRENT_SELECTION starts at 0, so position 0 is filled and every other row outlined.
            var PREVIOUS_SELECTED = -1
            var CURRENT_SELECTION = 0
            override fun getLayoutResId(): Int {
                return R.layout.layout_item_year
            }

            override fun onBindData(
                model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory,
                position: Int,
                dataBinding: LayoutItemYearBinding
            ) {

                // loadMonthsData runs every time the selected row is bound, for example after
                // notifyDataSetChanged or when the row is rebound while scrolling. Each of those
                // calls replaces the month adapter.
                if (CURRENT_SELECTION == position) {
                    dataBinding.tvYearValue.background = ContextCompat.getDrawable(
                        this@ActiveCardLiabilitiesFragment.requireContext(),
                        R.drawable.shape_capsule_round_blue
                    )
                    dataBinding.tvYearValue.setTextColor(
                        requireActivity().resources.getColor(R.color.white)
                    )
                    loadMonthsData(model)
                }
                else {
                    // Every row other than the selected one is switched to the outline style.
                    dataBinding.tvYearValue.background = ContextCompat.getDrawable(
                        this@ActiveCardLiabilitiesFragment.requireContext(),
                        R.drawable.shape_stroke_round_blue
                    )
                    dataBinding.tvYearValue.setTextColor(
                        requireActivity().resources.getColor(
                            R.color.colorAppBlueLight
                        )
                    )
                }
                // The label is the entry's year, set after the style so that it applies to both
                // the selected and the outlined rows.
                dataBinding.tvYearValue.text =
                    model.year.toString()
            }

            override fun onItemClick(
                model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory,
                position: Int
            ) {
                if (CURRENT_SELECTION != -1) {
                    PREVIOUS_SELECTED = CURRENT_SELECTION
                }
                // Storing the tapped position and rebinding every row outlines the old chip, fills
                // the tapped one and loads its months. Tapping the chip that is already selected
                // reloads the same months.
                CURRENT_SELECTION = position
                notifyDataSetChanged()
            }

        })
        // Reached only with a non-empty history from populateCardData, so the calendar appears
        // only when there is at least one year to show.
        dataBinding.constraintCalender.visibility = View.VISIBLE
    }

    /**
     * Utils.getListFromMonthModel turns one year's history into label and status rows. Each call
     * installs a new adapter in place of the previous one.
     */
    private fun loadMonthsData(monthModel: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.PaymentHistory) {
        val listFromMonthModel =
            Utils.getListFromMonthModel(this@ActiveCardLiabilitiesFragment.requireContext(), monthModel)
        dataBinding.rvScoreAnalysisForMonth.setAdapter(object :
            GenericRecyclerViewAdapter<DPDMonthsModel, ItemActiveDashboardMonthBinding>(
                this@ActiveCardLiabilitiesFragment.requireContext(),
                listFromMonthModel
            ) {

            override fun getLayoutResId(): Int {
                return R.layout.item_active_dashboard_month
            }

            override fun onBindData(
                model: DPDMonthsModel,
                position: Int,
                dataBinding: ItemActiveDashboardMonthBinding
            ) {
                // Status codes are matched as exact strings, so "000" is shown green and "030"
                // red. A code in neither group leaves the row's visibility and background
                // untouched by this method.
                val amountStatusDPD = model.monthValue
                dataBinding.txtTitle.text = model.monthName
                // Standard or zero-day statuses are green, overdue or non-standard ones red
                if (amountStatusDPD == "STD" || amountStatusDPD == "000") {
                    dataBinding.root.visibility = View.VISIBLE
                    dataBinding.view.background = ContextCompat.getDrawable(
                        this@ActiveCardLiabilitiesFragment.requireContext(),
                        R.drawable.shape_capsule_excellent_green
                    )

                } else if (amountStatusDPD == "SMA" || amountStatusDPD == "SUB" || amountStatusDPD == "DBT"
                    || amountStatusDPD == "LSS" || amountStatusDPD == "030/010/009" || amountStatusDPD == "030"
                    || amountStatusDPD == "010" || amountStatusDPD == "009"
                ) {
                    dataBinding.root.visibility = View.VISIBLE
                    dataBinding.view.background = ContextCompat.getDrawable(
                        this@ActiveCardLiabilitiesFragment.requireContext(),
                        R.drawable.shape_capsule_poor_red
                    )
                }
            }

            // Taps on month cells have no effect.
            override fun onItemClick(model: DPDMonthsModel, position: Int) {

            }

        })
    }

    /**
     * One month cell: the label shown in txtTitle and the status code that picks its colour.
     */
    data class DPDMonthsModel(
        var monthName: String,
        var monthValue: String
    )

    private fun getMonthsOfSelectedYear(
        yearsData: List<Table2Item>,
        years: Table1Item
    ): ArrayList<Table2Item> {
        val monthsList = ArrayList<Table2Item>()
        for (item in yearsData) {
            val yearString = item.yearVal
            if (yearString == years.years) {
                monthsList.add(item)
            }
        }
        return monthsList
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance is returned
     * for this fragment's lifetime. As a side effect it also stores that instance in mViewModel.
     */
    override fun getViewModel(): ActiveCardLiabilitiesViewModel? {
        mViewModel = ViewModelProvider(this).get(ActiveCardLiabilitiesViewModel::class.java)
        return mViewModel
    }
    private fun setupDonutProgress(cibilUtilizationResponse: GetCreditCardUtilizationResponse?) {
        for (item in cibilUtilizationResponse?.table1!!) {
            if (item != null && (item.bankName == this.bankName) && (item.accNo == this.accountNumber)) {
                val format = DecimalFormat()
                format.maximumFractionDigits = 2
                var prgVal = 0.0f
                prgVal = if (item.usagePercent!! > 0) {
                    val usedCredit = format.format(item.usagePercent.toDouble())
                    usedCredit.toFloat()
                } else {
                    0.0f
                }

                dataBinding.donutProgress.progress = prgVal.toInt()
                // circleprogress 1.1.0 always draws the number; a transparent text colour hides it.
                dataBinding.donutProgress.textColor = android.graphics.Color.TRANSPARENT
                dataBinding.tvDonutPercent.text = "${prgVal.toInt()}%"
                dataBinding.tvUsed.visibility = View.VISIBLE
                when (prgVal.toDouble()) {
                    in 0.0..33.0 -> {
                        if (prgVal > 0) {
                            dataBinding.tvOnly.visibility = View.VISIBLE
                        }

                        dataBinding.donutProgress.setFinishedStrokeColor(
                            requireContext().resources.getColor(R.color.budget_green)
                        )

                    }
                    in 34.0..69.0 -> {
                        dataBinding.donutProgress.setFinishedStrokeColor(
                            requireContext().resources.getColor(
                                R.color.budget_orange
                            )
                        )
                    }
                    in 70.0..100.0 -> {
                        dataBinding.donutProgress.setFinishedStrokeColor(
                            requireContext().resources.getColor(
                                R.color.colorBudgetRed
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Observes with viewLifecycleOwner, so it must be called once the view exists, and the
     * observer stops when the view is destroyed. Loading shows progress and hides the keyboard.
     * Failure stops progress, passes code, message and messageCode to httpFailedHandler and hides
     * the content. Success shows the content again.
     */
    fun apiObservers() {
        mViewModel?.apply {
            responseLiveDataGetDPDDetailsResponse.observe(
                viewLifecycleOwner,
                Observer {
                    when (it) {
                        is ResponseHandler.Loading -> {
                            mViewModel!!.showProgress(true)
                            hideKeyboard()
                        }
                        is ResponseHandler.OnFailed -> {
                            mViewModel!!.showProgress(false)
                            httpFailedHandler(it.code, it.message, it.messageCode)
                            dataBinding.isViewVisible = false
                        }
                        is ResponseHandler.OnSuccessResponse -> {
                            dataBinding.isViewVisible = true
                            mViewModel!!.showProgressBar(false)
                        }
                    }
                }
            )
        }

    }

    /**
     * The layout that FragmentActiveCardLiabilitiesBinding is generated from, which is why
     * dataBinding exposes fields such as rvYears and donutProgress.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_active_card_liabilities
    }

}
