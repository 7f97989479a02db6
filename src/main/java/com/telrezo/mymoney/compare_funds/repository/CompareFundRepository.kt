/*
 * Fetches mutual fund data for fund comparison by passing each request to ApiInterface through
 * helpers inherited from BaseRepository. Each suspend method runs its call on Dispatchers.Default
 * with withContext and returns the helper's nullable ResponseHandler.
 */
package com.telrezo.mymoney.compare_funds.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.compare_funds.model.response.PerformanceDataResponse
import com.telrezo.mymoney.compare_funds.model.response.SchemeComparison
import com.telrezo.mymoney.compare_funds.model.response.SchemeDetailResponse
import com.telrezo.mymoney.fund_screener.model.request.MFSchemeDataRequest
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeDataResponse
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompareFundRepository(val apiInterface: ApiInterface) : BaseRepository() {
    /**
     * This is the only call that takes a request object and goes through makeAPICall, so its
     * payload is typed ResponseData<MFSchemeDataResponse> rather than a bare response type.
     */
    suspend fun getMfFundsSchemeData(mfSchemeDataRequest: MFSchemeDataRequest): ResponseHandler<ResponseData<MFSchemeDataResponse>>? {
        return withContext(Dispatchers.Default){
            makeAPICall { apiInterface.getMfFundsSchemeData(mfSchemeDataRequest) }
        }
    }

    /**
     * This lookup and the next two take a scheme code and use makeAPICallForString; they differ
     * only in the ApiInterface endpoint and the response type.
     */
    suspend fun getPerformanceData(mfSchCode :String): ResponseHandler<PerformanceDataResponse>? {
        return withContext(Dispatchers.Default){
            makeAPICallForString { apiInterface.getPerformanceData(mfSchCode) }
        }
    }
    suspend fun getSchemeComparison(mfSchCode :String): ResponseHandler<SchemeComparison>? {
        return withContext(Dispatchers.Default){
            makeAPICallForString { apiInterface.getSchemeComparison(mfSchCode) }
        }
    }

    suspend fun getSchemeDetail(mfSchCode :String): ResponseHandler<SchemeDetailResponse>? {
        return withContext(Dispatchers.Default){
            makeAPICallForString { apiInterface.getSchemeDetail(mfSchCode) }
        }
    }
}
