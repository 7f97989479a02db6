/*
 * Loads a card account's details and its DPD details, and maps score labels to colours.
 * fetchCardDetails fills one shared request object with header and body fields. It then starts two
 * coroutines, one for card details and one (through getDPDDetails) for DPD details, and both read
 * that same request. Each result is assigned to its own LiveData. init swaps in fresh LiveData
 * objects, so observers must attach after calling it or they will watch the discarded instances.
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
import com.telrezo.mymoney.liabilities.model.response.FetchCardDetails
import com.telrezo.mymoney.liabilities.model.response.GetDPDDetailsResponse
import com.telrezo.mymoney.liabilities.repository.LiabilitiesRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import kotlinx.coroutines.launch

class ActiveCardLiabilitiesViewModel : ViewModelBase() {
    /**
     * Repository built on the shared API interface; both network calls in this class go through
     * it.
     */
    val repo :  LiabilitiesRepository = LiabilitiesRepository(ApiClient.apiInterface)

    var responseLiveDataFetchCardDetailsResponse: MutableLiveData<ResponseHandler<ResponseData<FetchCardDetails>>> = MutableLiveData()
    var responseLiveDataGetDPDDetailsResponse: MutableLiveData<ResponseHandler<ResponseData<GetDPDDetailsResponse>>> = MutableLiveData()
    /**
     * Reused across calls: each fetchCardDetails call overwrites its fields instead of creating a
     * new request, and getDPDDetails sends whatever the request last held.
     */
    var fetchCardDetailsRequest: FetchCardDetailsRequest = FetchCardDetailsRequest()

    fun init() {
        responseLiveDataFetchCardDetailsResponse = MutableLiveData()
        responseLiveDataGetDPDDetailsResponse = MutableLiveData()
    }

    /**
     * Depends on fetchCardDetails having filled the shared request first, which is why it is
     * private and called only at the end of that method.
     */
    private fun getDPDDetails() {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataGetDPDDetailsResponse.value =
                repo.callDPDDetailsApi(fetchCardDetailsRequest)
        }
    }

    /**
     * Both requests are launched without waiting for each other, so the two LiveData values may
     * arrive in either order.
     */
    fun fetchCardDetails(accNumber : String, accType : String, borrowerId : Long) {
        fetchCardDetailsRequest.cardDetailsHead.requestCode =
            Utils.getHfcRequestCode()?.replace("\n", "")
        val mobileFromCache: String? = MyPreference.getValueString("mobileNo", "")
        // Throws if the stored mobileNo preference comes back null; otherwise the value becomes
        // the header's unique key.
        fetchCardDetailsRequest.cardDetailsHead.uniqueKey = mobileFromCache!!
        fetchCardDetailsRequest.cardDetailsHead.appName = "MyMoney"
        fetchCardDetailsRequest.cardDetailsHead.appVer = "17"
        fetchCardDetailsRequest.cardDetailsHead.osName = "Android"
        fetchCardDetailsRequest.cardDetailsBody.accountType = accType
        fetchCardDetailsRequest.cardDetailsBody.accountNumber = accNumber
        fetchCardDetailsRequest.cardDetailsBody.appSource = "Direct"
        fetchCardDetailsRequest.cardDetailsBody.business = "finance"
        fetchCardDetailsRequest.cardDetailsBody.borrowerId = borrowerId.toString()
        // The handler returned by the repository is assigned as is, so observers get exactly what
        // callCardDetailsApi produced.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataFetchCardDetailsResponse.value =
                repo.callCardDetailsApi(fetchCardDetailsRequest)
        }
        getDPDDetails()
    }

    /**
     * Callers must pass one of the four exact labels, such as "Good", because any other string
     * leaves the variable null and the !! on return throws.
     */
    fun getStatusColor(str : String, context : Context) : ColorStateList {
        var colorStateList : ColorStateList?=null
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
        return colorStateList!!
    }

    /**
     * Writes the progress flag inherited from ViewModelBase; assigning value on LiveData must
     * happen on the main thread.
     */
    fun showProgress(display : Boolean){
        progressBarDisplay.value = display
    }
}
