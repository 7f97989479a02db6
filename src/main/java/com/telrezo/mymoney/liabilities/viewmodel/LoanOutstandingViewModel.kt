/*
 * Requests the outstanding-loan score analysis for a borrower and publishes Loading, then the
 * repository's result, on a LiveData the screen observes. The request bean lives on the view
 * model, and its head and body are filled just before each call. The head's unique key comes from
 * the stored mobile number preference. init replaces both the LiveData and the bean, so observers
 * must attach after it runs. getStatusColor maps a rating label to a color and falls back to grey.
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
import com.telrezo.mymoney.liabilities.model.response.ScoreAnalysisLoanOutStandingResponse
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class LoanOutstandingViewModel : ViewModelBase() {

    val repo = LiabilitiesRepository(ApiClient.getApiInterface())
    var responseLiveDataLoadOutstanding = MutableLiveData<ResponseHandler<ResponseData<ScoreAnalysisLoanOutStandingResponse>>>()

    /**
     * Shared between calls: callGetLoadOutstanding overwrites its fields, and init replaces it
     * outright.
     */
    var scoreReportRequestBean = ScoreReportRequestBean()

    fun callGetLoadOutstanding(borrowerId: Long) {

        scoreReportRequestBean.apply {

            head.requestCode = Utils.getHfcRequestCode()
            // Uses an empty key when no "mobileNumber" preference has been saved.
            head.uniqueKey = MyPreference.getValueString("mobileNumber", "")
            head.appName = head.appName
            head.appVer = head.appVer
            head.osName = head.osName

            body.borrowerId = borrowerId
            body.business = "finance"
            body.appSource = "MyMoney"
        }

        // The Loading write comes before the suspend call so a progress state appears first, and
        // the second write replaces it with whatever the repository returns.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataLoadOutstanding.value = ResponseHandler.Loading
            responseLiveDataLoadOutstanding.value = repo.getLoadOutstanding(scoreReportRequestBean)
        }

    }

    /**
     * New instances cut the link with any observer already attached to the old LiveData.
     */
    fun init() {
        responseLiveDataLoadOutstanding = MutableLiveData()
        scoreReportRequestBean = ScoreReportRequestBean()
    }

    fun showProgress(display: Boolean) {
        progressBarDisplay.value = display
    }


    fun getStatusColor(str: String, context: Context): ColorStateList {
        var statusColor: ColorStateList? = null
        statusColor = when (str) {
            "Excellent" -> ContextCompat.getColorStateList(
                context,
                R.color.color_excellent
            )
            "Good" -> ContextCompat.getColorStateList(
                context,
                R.color.color_good
            )
            "Poor" -> ContextCompat.getColorStateList(
                context,
                R.color.color_poor
            )
            "Average" -> ContextCompat.getColorStateList(
                context,
                R.color.color_average
            )
            else -> null
        }
        // Any label other than the four exact matches above leaves this null and gets a neutral
        // grey.
        return statusColor ?: ColorStateList.valueOf(Color.GRAY)
    }


}
