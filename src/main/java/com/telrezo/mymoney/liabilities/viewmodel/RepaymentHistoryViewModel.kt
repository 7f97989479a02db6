/*
 * Builds a repayment-history score request from the stored mobile number and a borrower id, sends
 * it through the liabilities repository in a coroutine, and publishes Loading followed by the
 * repository's result on a LiveData. It also maps score labels to colours. The request bean and
 * the LiveData are reused across calls and replaced together by init().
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
import com.telrezo.mymoney.liabilities.model.response.ScoreRepaymentHistoryResponseBean
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import kotlinx.coroutines.launch

class RepaymentHistoryViewModel : ViewModelBase() {
    /**
     * Obtained at construction from ApiClient.getApiInterface(), so ApiClient.initRetrofit() has
     * to have run before this view model is created, or that call's !! throws.
     */
    val repo = LiabilitiesRepository(ApiClient.getApiInterface())

    var scoreReportRequestBean = ScoreReportRequestBean()
    var responseLiveDataScoreRepaymentHistory = MutableLiveData<ResponseHandler<ScoreRepaymentHistoryResponseBean?>>()


    /**
     * Each call overwrites the head and body fields of the same request bean, so the previous
     * call's values are replaced rather than kept.
     */
    fun getScoreRepaymentHistory(borrowerId: Long, tag: String) {
        scoreReportRequestBean.head.requestCode = Utils.getHfcRequestCode()
        // The preference defaults to an empty string, but the !! still throws if the lookup itself
        // returns null.
        scoreReportRequestBean.head.uniqueKey = MyPreference.getValueString(
            "mobileNo",
            ""
        )!!
        scoreReportRequestBean.head.appName = scoreReportRequestBean.head.appName
        scoreReportRequestBean.head.appVer = scoreReportRequestBean.head.appVer
        scoreReportRequestBean.head.osName = scoreReportRequestBean.head.osName
        scoreReportRequestBean.body.borrowerId = borrowerId
        scoreReportRequestBean.body.business = "finance"
        scoreReportRequestBean.body.appSource = "MyMoney"
        viewModelScope.launch(coroutineContext) {
            // Loading is published before the suspending repository call, so observers see it
            // until the repository's result replaces it.
            responseLiveDataScoreRepaymentHistory.value = ResponseHandler.Loading
            responseLiveDataScoreRepaymentHistory.value =
                repo.callScoreReportRePaymentHistory(
                    tag, scoreReportRequestBean
                )
        }
    }

    /**
     * Matching is exact and case-sensitive; any label other than these four gets a neutral grey.
     */
    fun getStatusColor(str: String, context: Context): ColorStateList {
        // getColorStateList returns a nullable value, and the elvis below turns a null from it
        // into grey as well.
        val colorStateList = when (str) {
            "Excellent" -> {
                ContextCompat.getColorStateList(context, R.color.color_excellent)
            }
            "Good" -> {
                ContextCompat.getColorStateList(context, R.color.color_good)
            }
            "Poor" -> {
                ContextCompat.getColorStateList(context, R.color.color_poor)
            }
            "Average" -> {
                ContextCompat.getColorStateList(context, R.color.color_average)
            }
            else -> null
        }
        return colorStateList ?: ColorStateList.valueOf(Color.GRAY)
    }

    fun init() {
        // A new LiveData instance is created, so observers attached to the old one receive no
        // later results and have to subscribe again after init().
        responseLiveDataScoreRepaymentHistory = MutableLiveData()
        scoreReportRequestBean = ScoreReportRequestBean()
    }


    /**
     * Writes straight to progressBarDisplay, which ViewModelBase provides.
     */
    fun showProgress(display: Boolean) {
        progressBarDisplay.value = display
    }

}
