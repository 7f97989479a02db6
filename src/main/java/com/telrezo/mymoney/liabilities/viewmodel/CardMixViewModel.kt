/*
 * Fetches a credit-mix score analysis for one borrower and exposes it through LiveData, with a
 * helper that turns a rating label into a tint. callGetScoreCreditMix fills the shared request
 * bean, then publishes Loading followed by the repository's result. init swaps in fresh holders,
 * so views should observe only after calling it.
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
import com.telrezo.mymoney.liabilities.model.response.ScoreAnalysisCreditMixResponse
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class CardMixViewModel : ViewModelBase() {

    val repo = LiabilitiesRepository(ApiClient.apiInterface)
    var scoreReportRequestBean = ScoreReportRequestBean()
    /**
     * init replaces this holder, so an observer attached before that call keeps watching the
     * discarded instance and sees no later results.
     */
    var responseLiveDataGetScoreCreditMix =
        MutableLiveData<ResponseHandler<ResponseData<ScoreAnalysisCreditMixResponse>>>()

    /**
     * Nothing in this class writes it, so it has no value until something else sets it, and init
     * resets it the same way.
     */
    var onLoansAndCardRadio = MutableLiveData<Int>()

    fun callGetScoreCreditMix(borrowerId: Long) {
        // The same bean is reused on every call, so each call overwrites the previous borrower's
        // fields; uniqueKey becomes an empty string when no mobile number is stored.
        scoreReportRequestBean.apply {
            head.requestCode = Utils.getHfcRequestCode()
            head.uniqueKey = MyPreference.getValueString("mobileNumber", "")
            head.appName = head.appName
            head.appVer = head.appVer
            head.osName = head.osName

            body.borrowerId = borrowerId
            body.business = "finance"
            body.appSource = "MyMoney"
        }

        viewModelScope.launch(coroutineContext) {
            // Loading goes out before the request runs so observers can show progress, and the
            // repository's handler replaces it when the call returns.
            responseLiveDataGetScoreCreditMix.value = ResponseHandler.Loading
            responseLiveDataGetScoreCreditMix.value =
                repo.getScoreCreditMix(scoreReportResponseBean = scoreReportRequestBean)
        }
    }

    /**
     * Only the four exact labels below map to colours; any other string, including another letter
     * case, gets a neutral grey.
     */
    fun getStatusColor(str: String, context: Context): ColorStateList {
        // getColorStateList returns a nullable list, so the elvis covers both an unknown label and
        // a missing resource.
        return when (str) {
            "Excellent" -> ContextCompat.getColorStateList(
                context, R.color.color_excellent)
            "Good" -> ContextCompat.getColorStateList(
                context, R.color.color_good)
            "Poor" -> ContextCompat.getColorStateList(
                context, R.color.color_poor)
            "Average" -> ContextCompat.getColorStateList(
                context, R.color.color_average)
            else -> null
        } ?: ColorStateList.valueOf(Color.GRAY)
    }

    fun init() {
        responseLiveDataGetScoreCreditMix =
            MutableLiveData<ResponseHandler<ResponseData<ScoreAnalysisCreditMixResponse>>>()
        scoreReportRequestBean = ScoreReportRequestBean()
        onLoansAndCardRadio = MutableLiveData<Int>()
    }

    fun showProgress(display: Boolean) {
        progressBarDisplay.value = display
    }
}
