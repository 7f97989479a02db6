/*
 * Drives a fund screener screen: three methods start coroutines that first put Loading and then
 * the repository's result into one LiveData each, which the UI observes. The click handlers fire
 * single-shot events. Those events stay null until init() creates them, so clicks before init() do
 * nothing. callViewFundsApi rebuilds its request on every call before the network call starts.
 */
package com.telrezo.mymoney.fund_screener.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrezo.mymoney.base.ViewModelBase
import com.telrezo.mymoney.customcontrol.SingleLiveEvent
import com.telrezo.mymoney.fund_screener.model.request.MFSchemeDataRequest
import com.telrezo.mymoney.fund_screener.model.response.MFCatSubCatSebiCatResponse
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeDataResponse
import com.telrezo.mymoney.fund_screener.model.response.MfFundscreenerReponse
import com.telrezo.mymoney.fund_screener.repository.FundScreenerRepository
import com.telrezo.mymoney.network.ApiClient
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import kotlinx.coroutines.launch

class FundScreenerViewModel : ViewModelBase() {

    val repo: FundScreenerRepository = FundScreenerRepository(ApiClient.apiInterface)

    /**
     * These stay null until init() runs; the safe calls in the click handlers turn earlier clicks
     * into no-ops.
     */
    var onCategorySpinner: SingleLiveEvent<Boolean>? = null
    var onRiskSpinner: SingleLiveEvent<Boolean>? = null
    var onSubCategorySpinner: SingleLiveEvent<Boolean>? = null
    var onViewFunds: SingleLiveEvent<Boolean>? = null

    /**
     * Replaced with a new instance on each callViewFundsApi, so it holds the request from the
     * latest call.
     */
    var mfSchemeDataRequest = MFSchemeDataRequest()

    var responseLiveDataMFFundscreener: MutableLiveData<ResponseHandler<MfFundscreenerReponse>> =
        MutableLiveData()
    var responseLiveDataMfCatSubCatSebiCat: MutableLiveData<ResponseHandler<MFCatSubCatSebiCatResponse>> =
        MutableLiveData()
    var responseLiveDataMfFundsSchemeData:
            MutableLiveData<ResponseHandler<ResponseData<MFSchemeDataResponse>>> =
        MutableLiveData()


    fun callCategoryApi() {
        // Loading is set first so observers see it while the repository call suspends; the result
        // then overwrites it.
        viewModelScope.launch(coroutineContext) {
            responseLiveDataMFFundscreener.value = ResponseHandler.Loading
            responseLiveDataMFFundscreener.value = repo.mFFundscreener()
        }
    }

    fun callSubCategoryApi(riskValue: String) {
        viewModelScope.launch(coroutineContext) {
            responseLiveDataMfCatSubCatSebiCat.value = ResponseHandler.Loading
            responseLiveDataMfCatSubCatSebiCat.value = repo.mfCatSubCatSebiCat(riskValue)
        }
    }

    /**
     * For example, mfCocode "A", mainCategory "B", pages "1" and "20" and subCategoryCode "C" give
     * parameters "A||B||1|20|SchemeName|asc||C". Arguments are inserted unescaped, so a pipe
     * inside one would shift the fields.
     */
    fun callViewFundsApi(
        mfCocode: String, mainCategory: String, subCategoryCode: String,
        initialPage: String, endPage: String
    ) {

        // A fresh request keeps fields set by an earlier call from carrying over.
        mfSchemeDataRequest = MFSchemeDataRequest()
        mfSchemeDataRequest.head.vid = "YOUR_VID"
        mfSchemeDataRequest.head.appName = "MyMoney"
        mfSchemeDataRequest.head.appVersion = "2.2"

        mfSchemeDataRequest.body.flag = "M"
        mfSchemeDataRequest.body.isOnlyMF = "N"
        mfSchemeDataRequest.body.searchChar = ""
        // Pipe-delimited filter: company, category, page range, sort column and order, sub-category
        mfSchemeDataRequest.body.parameters = "$mfCocode||$mainCategory||" +
                "$initialPage|$endPage|SchemeName|asc||" +
                subCategoryCode


        viewModelScope.launch(coroutineContext) {
            responseLiveDataMfFundsSchemeData.value = ResponseHandler.Loading
            responseLiveDataMfFundsSchemeData.value =
                repo.getMfFundsSchemeData(mfSchemeDataRequest)
        }
    }

    fun init() {
        onViewFunds = SingleLiveEvent()
        onRiskSpinner = SingleLiveEvent()
        onCategorySpinner = SingleLiveEvent()
        onSubCategorySpinner = SingleLiveEvent()
        // init() swaps in a new LiveData, which drops any old result. Observers attached to the
        // previous instance no longer receive scheme data, so they must observe after init().
        responseLiveDataMfFundsSchemeData = MutableLiveData()
    }

    fun onCategorySpinnerClick() {
        onCategorySpinner?.call()
    }

    fun onRiskSpinnerClick() {
        onRiskSpinner?.call()
    }

    fun onSubCategorySpinnerClick() {
        onSubCategorySpinner?.call()
    }

    fun onViewFundsClick() {
        onViewFunds?.call()
    }
}
