/*
 * Holds five SIP calculator inputs as LiveData strings plus a one-shot calculate event. A click
 * only fires onCalculate and does not check the inputs itself. validateAll reports the first blank
 * field through ViewModelBase's snackbar message. resetValues blanks all five inputs but leaves
 * the event alone.
 */
package com.telrezo.mymoney.sip_calculator.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.customcontrol.SingleLiveEvent

class SipCalculatorViewModel :ViewModelBase() {
    var sipAmount: MutableLiveData<String> = MutableLiveData()
    var investmentPeriod: MutableLiveData<String> = MutableLiveData()
    var rateOfReturn: MutableLiveData<String> = MutableLiveData()
    var yearlyIncreasePercent: MutableLiveData<String> = MutableLiveData()
    var initialInvestment: MutableLiveData<String> = MutableLiveData()
    var onCalculate  = SingleLiveEvent<Boolean>()


    /**
     * Swaps in new LiveData objects, so anything still observing the old instances stops getting
     * updates; call it before observers or bindings attach.
     */
    fun init(){
        sipAmount =MutableLiveData()
        investmentPeriod =MutableLiveData()
        rateOfReturn =MutableLiveData()
        yearlyIncreasePercent =MutableLiveData()
        initialInvestment =MutableLiveData()
        onCalculate  = SingleLiveEvent()
    }

    fun onCalculateClick(){
         onCalculate.call()
     }

     fun resetValues(){
         sipAmount.value =""
         investmentPeriod.value=""
         rateOfReturn.value=""
         yearlyIncreasePercent.value=""
         initialInvestment.value=""
     }

    /**
     * Checks the fields in this fixed order and reports only the first blank one, counting null as
     * blank: sipAmount "500" with investmentPeriod unset shows the investment period message and
     * returns false.
     */
    fun validateAll(): Boolean {
        if(TextUtils.isEmpty(sipAmount.value)){
            showSnackbarMessage(R.string.lbl_enter_monthly_sip_amount)
        } else if(TextUtils.isEmpty(investmentPeriod.value)){
            showSnackbarMessage(R.string.lbl_enter_investment_period)
        } else if(TextUtils.isEmpty(rateOfReturn.value)){
            showSnackbarMessage(R.string.lbl_enter_expected_rate_of_return)
        } else if(TextUtils.isEmpty(yearlyIncreasePercent.value)){
            showSnackbarMessage(R.string.lbl_enter_yearly_increase)
        } else if(TextUtils.isEmpty(initialInvestment.value)){
            showSnackbarMessage(R.string.lbl_enter_initial_investment)
        } else{
            return  true
        }
        return false
    }

}
