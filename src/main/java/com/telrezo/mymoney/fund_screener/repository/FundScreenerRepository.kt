/*
 * Wraps three ApiInterface endpoints as suspend functions, each switching to Dispatchers.Default
 * and passing the call to a BaseRepository helper, whose result it returns.
 */
package com.telrezo.mymoney.fund_screener.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.fund_screener.model.request.MFSchemeDataRequest
import com.telrezo.mymoney.network.client.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FundScreenerRepository(private val apiInterface: ApiInterface):BaseRepository() {

    /**
     * Passes the request object through unchanged and uses makeAPICall, while the other two
     * functions use makeAPICallForString.
     */
    suspend fun getMfFundsSchemeData(mfSchemeDataRequest: MFSchemeDataRequest) = withContext(Dispatchers.Default){
        makeAPICall {
            apiInterface.getMfFundsSchemeData(mfSchemeDataRequest)
        }
    }


    suspend fun mFFundscreener() = withContext(Dispatchers.Default){
        makeAPICallForString { apiInterface.MFFundscreener()
        }
    }




    /**
     * riskValue is forwarded as given, with no check or conversion here.
     */
    suspend fun mfCatSubCatSebiCat(riskValue:String) = withContext(Dispatchers.Default){
        makeAPICallForString { apiInterface.MFCatSubCatSebiCat(riskValue)
        }
    }



}
