/*
 * Requests a borrower's credit enquiries and maps score labels to colours. callCreditEnquiriesApi
 * fills the head and body of one reused request bean. On a coroutine it then sets the LiveData to
 * Loading and replaces it with the repository's result, so observers see both states in that
 * order. init replaces both the LiveData and the request bean, so it must run before observers
 * attach, and it discards any earlier request fields.
 */
package com.telrezo.mymoney.liabilities.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.liabilities.model.request.ScoreReportRequestBean
import com.telrezo.mymoney.liabilities.model.response.CreditEnquiriesResponse
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class CardEnquiryViewModel : ViewModelBase() {
    val repo :  LiabilitiesRepository = LiabilitiesRepository(ApiClient.apiInterface)
    /**
     * For each call, observers receive Loading first and then the repository's result.
     */
    var responseLiveDataCreditEnquiriesResponse: MutableLiveData<ResponseHandler<ResponseData<CreditEnquiriesResponse>>> = MutableLiveData()
    /**
     * Shared between calls and recreated only by init, so fields not set in callCreditEnquiriesApi
     * carry over from earlier use.
     */
    var scoreReportRequestBean: ScoreReportRequestBean = ScoreReportRequestBean()


    fun init() {
        responseLiveDataCreditEnquiriesResponse = MutableLiveData()
        scoreReportRequestBean = ScoreReportRequestBean()
    }

    /**
     * Each call overwrites the head and body fields before launching, so the most recent
     * borrowerId is the one sent.
     */
    fun callCreditEnquiriesApi(borrowerId: Long) {
        scoreReportRequestBean.head.requestCode = Utils.getHfcRequestCode()
        // Reads the mobileNumber key with an empty-string default, and the value becomes the
        // header's unique key.
        scoreReportRequestBean.head.uniqueKey = MyPreference.getValueString("mobileNumber", "")
        scoreReportRequestBean.head.appName = scoreReportRequestBean.head.appName
        scoreReportRequestBean.head.appVer = scoreReportRequestBean.head.appVer
        scoreReportRequestBean.head.osName = scoreReportRequestBean.head.osName
        scoreReportRequestBean.body.borrowerId = borrowerId
        scoreReportRequestBean.body.business = "finance"
        scoreReportRequestBean.body.appSource = "MyMoney"

        viewModelScope.launch(coroutineContext) {
            // Set before the repository call, so a view observing this LiveData can show progress
            // before the data arrives.
            responseLiveDataCreditEnquiriesResponse.value = ResponseHandler.Loading
            responseLiveDataCreditEnquiriesResponse.value =
                repo.getCreditEnquiries(scoreReportRequestBean)
        }

    }

    /**
     * Only these four exact labels map to a colour; anything else gets a neutral grey.
     */
    fun getStatusColor(str : String, context : Context) : ColorStateList {
        var colorStateList : ColorStateList?=null
        // Matching is exact and case-sensitive, so "good" or "Good " falls through to the grey
        // fallback.
        when(str) {
            "Excellent" ->
                colorStateList = ContextCompat.getColorStateList(
                    context,
                    R.color.color_excellent
                )
            "Good" ->
                colorStateList = ContextCompat.getColorStateList(
                    context,
                    R.color.color_good
                )
            "Poor" ->
                colorStateList = ContextCompat.getColorStateList(
                    context,
                    R.color.color_poor
                )
            "Average" ->
                colorStateList = ContextCompat.getColorStateList(
                    context,
                    R.color.color_average
                )
        }
        return colorStateList ?: ColorStateList.valueOf(Color.GRAY)
    }

    /**
     * Writes the inherited progress flag; as with the LiveData above, setting value must happen on
     * the main thread.
     */
    fun showProgress(display : Boolean){
        progressBarDisplay.value = display
    }
}
