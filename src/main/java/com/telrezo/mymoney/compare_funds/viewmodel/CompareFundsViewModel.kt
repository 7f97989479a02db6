/*
 * Loads mutual fund data for a fund comparison screen and publishes each result to its own
 * LiveData. Every call launches a coroutine in viewModelScope that posts ResponseHandler.Loading,
 * then replaces it with the repository's result. All four calls share one repository, and scheme
 * searches also share one mutable request object. Only the search call cancels its earlier launch;
 * the other calls can overlap freely.
 */
package com.telrezo.mymoney.compare_funds.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.compare_funds.model.InnerListModel
import com.telrezo.mymoney.compare_funds.model.response.PerformanceDataResponse
import com.telrezo.mymoney.compare_funds.model.response.SchemeComparison
import com.telrezo.mymoney.compare_funds.model.response.SchemeDetailResponse
import com.telrezo.mymoney.compare_funds.repository.CompareFundRepository
import com.telrezo.mymoney.fund_screener.model.request.MFSchemeDataRequest
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeDataResponse
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompareFundsViewModel : ViewModelBase(){
    /**
     * Built once from the API interface when the ViewModel is created and shared by every call
     * below.
     */
    val repo = CompareFundRepository(ApiClient.getApiInterface())
    /**
     * Reused by every search; each call overwrites its header and body fields before launching,
     * rather than building a new request.
     */
    val mfSchemeDataRequest: MFSchemeDataRequest = MFSchemeDataRequest()
    /**
     * Keeps only the latest search coroutine so the next search can cancel it; null until the
     * first search.
     */
    private var schemeDataJob: Job? = null

    var searchValue: MutableLiveData<String> = MutableLiveData()
    var innerListData: MutableLiveData<InnerListModel> = MutableLiveData()
    var isAllApiCalled: MutableLiveData<List<Boolean>> = MutableLiveData()

    var isShowFunds:MutableLiveData<Boolean> = MutableLiveData()
    var responseLiveDataMfFundsSchemeDataCompareFund: MutableLiveData<ResponseHandler<ResponseData<MFSchemeDataResponse>>>
            = MutableLiveData()
    var responseLiveDataSchemeDetail: MutableLiveData<ResponseHandler<SchemeDetailResponse>> = MutableLiveData()
    var responseLiveDataPerformanceData: MutableLiveData<ResponseHandler<PerformanceDataResponse>> = MutableLiveData()
    var responseLiveDataSchemeComparison: MutableLiveData<ResponseHandler<SchemeComparison>> =
        MutableLiveData()

    /**
     * Calls are not cancelled, so if two scheme codes are requested back to back, whichever
     * response returns last stays in the LiveData.
     */
    fun callPerformanceDataApi(mfSchCode: String) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataPerformanceData.value = ResponseHandler.Loading
            responseLiveDataPerformanceData.value = repo.getPerformanceData(mfSchCode)
        }
    }

    fun callSchemeComparisonApi(mfSchCode: String) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataSchemeComparison.value = ResponseHandler.Loading
            responseLiveDataSchemeComparison.value = repo.getSchemeComparison(mfSchCode)
        }
    }

    /**
     * Each new search cancels the earlier launch, so when searches overlap, this LiveData ends up
     * holding the response of the newest search.
     */
    fun callSchemeDataApi(searchCar: String) {
        // The header and fixed body fields are rewritten on each call; searchChar is the only
        // input that changes between searches.
        mfSchemeDataRequest.head.vid = "YOUR_VENDOR_ID"
        mfSchemeDataRequest.head.appName = "MyMoney"
        mfSchemeDataRequest.head.appVersion = "1.1"
        mfSchemeDataRequest.body.flag = "M"
        mfSchemeDataRequest.body.isOnlyMF = "N"
        mfSchemeDataRequest.body.searchChar = searchCar
        mfSchemeDataRequest.body.parameters = "||||0|30|AUM|asc|all|"
        // On the first call the job is null, so the safe call does nothing.
        schemeDataJob?.cancel()
        schemeDataJob = viewModelScope.launch(coroutineContext) {
            responseLiveDataMfFundsSchemeDataCompareFund.value = ResponseHandler.Loading
            responseLiveDataMfFundsSchemeDataCompareFund.value = repo.getMfFundsSchemeData(mfSchemeDataRequest)
        }
    }

    /**
     * Observers see Loading first, then the result, as two separate emissions.
     */
    fun callSchemeDetailApi(mfSchCode: String) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataSchemeDetail.value = ResponseHandler.Loading
            responseLiveDataSchemeDetail.value = repo.getSchemeDetail(mfSchCode)
        }
    }

}
