/*
 * Requests a borrower's credit card utilization analysis and publishes the outcome through a
 * single LiveData. callGetCreditCardUtilizationResponse stamps a fresh request code and the stored
 * mobile number into the reused request bean, fixes the body fields, then emits Loading and the
 * repository result in order. getStatusColor maps rating labels to tints, and init recreates the
 * holders.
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
import com.telrezo.mymoney.liabilities.model.response.GetCreditCardUtilizationResponse
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class CardUtilizationViewModel : ViewModelBase() {

    val repo = LiabilitiesRepository(ApiClient.apiInterface)
    var scoreReportRequestBean = ScoreReportRequestBean()
    /**
     * Reassigned by init, so observers must attach to the current instance after init runs or they
     * miss every later emission.
     */
    var responseLiveDataGetCreditCardUtilization =
        MutableLiveData<ResponseHandler<ResponseData<GetCreditCardUtilizationResponse>>>()

    fun callGetCreditCardUtilizationResponse(borrowerId: Long) {
        // Fields from an earlier call stay in the bean and are overwritten here; uniqueKey is
        // empty when the preference holds no mobile number.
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
            // Observers always see Loading first for each call, then the handler the repository
            // produced for this request.
            responseLiveDataGetCreditCardUtilization.value = ResponseHandler.Loading
            responseLiveDataGetCreditCardUtilization.value =
                repo.getScoreCreditCardUtilization(scoreReportResponseBean = scoreReportRequestBean)

        }
    }

    /**
     * Matches only these four exact labels; anything else, such as "good", gets a neutral grey.
     */
    fun getStatusColor(str: String, context: Context): ColorStateList {
        // A null from getColorStateList, as well as the else branch, falls through to the grey
        // default.
        return when (str) {
            "Excellent" -> ContextCompat.getColorStateList(
                context, R.color.color_excellent
            )
            "Good" -> ContextCompat.getColorStateList(
                context, R.color.color_good
            )
            "Poor" -> ContextCompat.getColorStateList(
                context, R.color.color_poor
            )
            "Average" -> ContextCompat.getColorStateList(
                context, R.color.color_average
            )
            else -> null
        } ?: ColorStateList.valueOf(Color.GRAY)
    }

    /**
     * Discards the old request bean and LiveData, so earlier observers and request values no
     * longer take part.
     */
    fun init() {
        responseLiveDataGetCreditCardUtilization =
            MutableLiveData<ResponseHandler<ResponseData<GetCreditCardUtilizationResponse>>>()
        scoreReportRequestBean = ScoreReportRequestBean()
    }

    fun showProgress(display: Boolean) {
        progressBarDisplay.value = display
    }
}
