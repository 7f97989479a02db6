/*
 * Computes a step-up SIP projection from inputs held in an activity-scoped view model and shows
 * three formatted results. A calculate event triggers validation, then clearValues and getValues
 * refill the private fields used as scratch state, and expectedAmount runs the monthly loop over
 * them. investmentAmount and wealthGained read the totalmoney and balance that loop leaves behind,
 * so they must be called after it. Refresh clears the view model and the three displayed strings.
 */
package com.telrezo.mymoney.sip_calculator.ui

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textview.MaterialTextView
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentSipCalculatorBinding
import com.telrezo.mymoney.sip_calculator.viewmodel.SipCalculatorViewModel
import com.telrezo.mymoney.utils.DebugLog

import java.text.NumberFormat

class SipCalculatorFragment : FragmentBase<SipCalculatorViewModel, FragmentSipCalculatorBinding>() {
    lateinit var mViewModel: SipCalculatorViewModel
    private var sipAmount: Double = 0.0
    private var monthly: Double = 0.0
    private var balance: Double = 0.0
    private var month: Double = 0.0
    private var currentSip: Double = 0.0
    private var monthlyR: Double = 0.0
    private var totalmoney: Double = 0.0
    private var _inc: Double = 0.0
    private var _yinc: Double = 0.0

    override fun setupToolbar() {
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.maintoolbarTitle)!!.text =
            getString(R.string.lbl_sip_calculator)
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)!!.apply {
            setOnClickListener {
                (lifecycleActivity as MainActivity).onBackPressed()
            }
        }
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgRefresh)!!.visibility =
            View.VISIBLE

        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtRefresh)!!.visibility =
            View.VISIBLE
    }

    override fun initializeScreenVariables() {
        mViewModel.init()

        dataBinding.viewModel = mViewModel
        mViewModel.resetValues()

        dataBinding.expectedAmount = ""
        dataBinding.investmentAmount = ""
        dataBinding.wealthGained = ""

        eventObserver()
    }

    private fun clearValues(){
        sipAmount=0.0
        monthly=0.0
        balance=0.0
        month=0.0
        currentSip=0.0
        monthlyR=0.0
        _inc=0.0
        _yinc=0.0
        totalmoney=0.0
    }
    private fun eventObserver() {
        mViewModel.onCalculate.observe(viewLifecycleOwner, {
            (lifecycleActivity as MainActivity).hideKeyboard()
            // Nothing is computed or shown when validation fails, so the previous results stay on
            // screen.
            if (mViewModel.validateAll()) {
                // Fields are reset and then reloaded each time, because expectedAmount changes
                // month, monthlyR, currentSip and balance in place.
                clearValues()
                getValues()
                // Scrolls down so the results below the inputs become visible.
                dataBinding.scrolllView.scrollTo(0, dataBinding.scrolllView.bottom)

                // Must come first, since the next two calls use the totals it produces.
                dataBinding.expectedAmount = formatNumber(expectedAmount())

                dataBinding.investmentAmount = formatNumber(investmentAmount())

                dataBinding.wealthGained = formatNumber(wealthGained())
            }
        })
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgRefresh)!!.setOnClickListener {
            mViewModel.resetValues()
            dataBinding.expectedAmount = ""
            dataBinding.investmentAmount = ""
            dataBinding.wealthGained = ""
        }
        // Tapping the text label performs the same reset as tapping the refresh icon.
        dataBinding.layToolbar.findViewById<MaterialTextView>(R.id.txtRefresh)?.setOnClickListener {
            dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgRefresh)!!.performClick()
        }
    }
    // Step-up SIP: the instalment grows by a yearly percentage, interest is compounded monthly
    private fun expectedAmount() : Double{
        DebugLog.d("VALUES_INFO::::"+currentSip+"  "+month+" "+monthlyR +" "+_yinc+" "+balance)
        totalmoney=0.0
        // Turns the period from years into months, and the next line turns the yearly rate into a
        // monthly percentage.
        month*=12.0
        monthlyR/=12.0
        // The step-up is a fixed amount based on the starting instalment, so it does not compound:
        // 1000 at 10% adds 100 a year, giving 1100 and then 1200.
        _inc =currentSip * _yinc / 100
        for (i in 1..month.toInt()) {
            if (i != 1) {
                // Raises the instalment in months 13, 25 and so on; the first month is skipped
                // because 1 % 12 is also 1.
                if (i % 12 == 1) {
                    currentSip += (_inc)
                }
            }
            totalmoney+=currentSip
            balance += currentSip
            // Each month's interest is rounded to a whole unit: a balance of 1000 at a monthly 1%
            // gains round(10.0) = 10.
            balance = balance + Math.round(monthlyR / 100 * balance)
        }
        return balance
    }

    private fun investmentAmount() : Double{
         // The total paid in is every instalment plus the initial lump sum that balance started
         // from.
         return   totalmoney + mViewModel.initialInvestment.value!!.toDouble()
    }

    private fun wealthGained() : Double{
        // Gain is the final balance minus everything paid in, using the balance left by
        // expectedAmount.
        return   balance - investmentAmount()
    }

    private fun formatNumber(amount: Double): String {
        // toLong() drops the fraction toward zero before locale grouping.
        return NumberFormat.getNumberInstance().format(amount.toLong())
    }

    private fun getValues() {
        sipAmount = mViewModel.sipAmount.value!!.toDouble()
        currentSip= mViewModel.sipAmount.value!!.toDouble()
        month = mViewModel.investmentPeriod.value!!.toDouble()
        monthly = mViewModel.investmentPeriod.value!!.toDouble()
        monthlyR = mViewModel.rateOfReturn.value!!.toDouble()
        _yinc = mViewModel.yearlyIncreasePercent.value!!.toDouble()
        balance = mViewModel.initialInvestment.value!!.toDouble()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sip_calculator
    }

    override fun getViewModel(): SipCalculatorViewModel {
        // Scoping to the activity keeps the entered values when the fragment's view is recreated.
        mViewModel =
            ViewModelProvider(requireActivity()).get(SipCalculatorViewModel::class.java)

        return mViewModel
    }
}
