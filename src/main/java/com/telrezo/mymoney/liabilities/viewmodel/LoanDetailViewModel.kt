/*
 * Builds a loan-details request from an account and borrower, sends it through the liabilities
 * repository in a coroutine, and publishes the outcome to a LiveData that the screen observes. One
 * request object lives on the view model and is overwritten on every call, so its head and body
 * always hold the latest call's values. Observers first receive a Loading state, then the
 * repository's result. init swaps in fresh LiveData holders, so it has to run before anything
 * starts observing them.
 */
package com.telrezo.mymoney.liabilities.viewmodel

import android.content.Context
import android.content.res.ColorStateList

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.liabilities.model.request.FetchCardDetailsRequest
import com.telrezo.mymoney.liabilities.model.response.FetchLoanDetailsResponse
import com.telrezo.mymoney.liabilities.model.response.ObjCibilCreditScore
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class LoanDetailViewModel : ViewModelBase() {

    /**
     * Reused across calls: the apply block below overwrites the same fields each time instead of
     * building a new request.
     */
    var fetchCardDetailsRequest = FetchCardDetailsRequest()

    val repo = LiabilitiesRepository(ApiClient.getApiInterface())
    var responseLiveDataFetchLoanDetails =
        MutableLiveData<ResponseHandler<ResponseData<FetchLoanDetailsResponse>>>()

    var mCreditScoreData: MutableLiveData<ObjCibilCreditScore> = MutableLiveData()

    fun getFetchLoanDetails(accNumber: String, accType: String, borrowerId: Long, mobile: String) {

        fetchCardDetailsRequest.apply {
            cardDetailsHead.uniqueKey = mobile
            cardDetailsHead.appName = "MyMoney"
            cardDetailsHead.appVer = 17.toString()
            cardDetailsHead.osName = "Android"
            // the request code may contain line breaks, which are stripped
            cardDetailsHead.requestCode = Utils.getHfcRequestCode()?.replace("\n", "")
            cardDetailsBody.accountType = accType
            cardDetailsBody.accountNumber = accNumber
            cardDetailsBody.appSource = "Direct"
            cardDetailsBody.business = "finance"
            // The borrower id goes out as text, so 1024L is sent as "1024".
            cardDetailsBody.borrowerId = borrowerId.toString()
        }

        // Loading is set before the suspend call so observers can show progress while the
        // repository works. Both writes use value, which LiveData only accepts on the main thread.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataFetchLoanDetails.value = ResponseHandler.Loading
            responseLiveDataFetchLoanDetails.value =
                repo.getFetchLoanDetails(fetchCardDetailsRequest)
        }

    }

    /**
     * Replaces both holders with new instances, so an observer registered on the old ones would
     * never see later results.
     */
    fun init() {
        responseLiveDataFetchLoanDetails =
            MutableLiveData<ResponseHandler<ResponseData<FetchLoanDetailsResponse>>>()
        mCreditScoreData = MutableLiveData()
    }

    fun showProgress(display: Boolean) {
        progressBarDisplay.value = display
    }

    /**
     * Matching is exact and case-sensitive: only "Excellent", "Good", "Poor" and "Average" select
     * a color resource.
     */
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
        return statusColor!!
    }
}
