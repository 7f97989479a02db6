/*
 * Exposes the dashboard's server calls as suspend functions. Every method takes a request model or
 * value and switches to Dispatchers.Default with withContext. It then passes the matching
 * ApiInterface call as a lambda to a helper inherited from BaseRepository, returning that helper's
 * ResponseHandler to the caller. The methods share no state beyond the injected apiInterface, so
 * they need no call order and may run concurrently.
 */
package com.telrezo.mymoney.dashboard.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.cibil.model.request.CCMSmartMatchRequest
import com.telrezo.mymoney.cibil.model.request.MerchantLoginRequest
import com.telrezo.mymoney.cibil.model.response.CCMSmartMatchResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.dashboard.model.request.BBPSRequest
import com.telrezo.mymoney.dashboard.model.request.CrmSaveRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserInfoRequest
import com.telrezo.mymoney.dashboard.model.request.CrmUserTokenRequest
import com.telrezo.mymoney.dashboard.model.request.NewsRequestModel
import com.telrezo.mymoney.dashboard.model.request.UserTokenRequest
import com.telrezo.mymoney.dashboard.model.response.BBPSUrlResponse
import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.dashboard.model.response.CrmUserTokenResponse
import com.telrezo.mymoney.dashboard.model.response.PelravexUserTokenResponse
import com.telrezo.mymoney.dashboard.model.response.NewsResponseModel
import com.telrezo.mymoney.liabilities.model.request.GetCibilDetailsRequestNew
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponse
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.upload_statement.model.request.GetCibilDetailsRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ApiInterface arrives through the constructor, so the caller chooses the client instance; the
 * class keeps no other fields.
 */
class DashboardRepository(private val apiInterface: ApiInterface) :
    BaseRepository() {
    /**
     * withContext suspends the caller while the block runs on the Default pool, then resumes the
     * caller on its own context with makeAPICall's result.
     */
    suspend fun callCrmSaveApi(crmSaveRequest: CrmSaveRequest): ResponseHandler<ResponseData<CrmLeadIdResponse>> = withContext(Dispatchers.Default) {
        makeAPICall { apiInterface.setSaveToken(crmSaveRequest) }
    }

    suspend fun callCrmTokenApi(crmTokenRequest: CrmUserTokenRequest): ResponseHandler<ResponseData<CrmUserTokenResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getUserToken(crmTokenRequest) }
        }

    suspend fun callUserInfoApi(crmUserInfoRequest: CrmUserInfoRequest): ResponseHandler<ResponseData<CrmUserInfoResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getUserInfo(crmUserInfoRequest) }
        }

    /**
     * Despite the name, this goes to getCibilDetailsNew, taking and returning the newer CIBIL
     * detail models from the liabilities package.
     */
    suspend fun callUserInfoApiNew(getCibilDetailsRequestNew: GetCibilDetailsRequestNew): ResponseHandler<ResponseData<GetCibilDetailsResponseNew>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getCibilDetailsNew(getCibilDetailsRequestNew) }
        }

    suspend fun callUserTokenApi(userTokenRequest: UserTokenRequest): ResponseHandler<ResponseData<PelravexUserTokenResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getPelraVexUserToken(userTokenRequest) }
        }

    /**
     * Unlike the other methods, this builds its BBPSRequest from the bare mobile string and uses
     * makeAPICallForString. The ResponseHandler therefore wraps BBPSUrlResponse directly, with no
     * ResponseData layer in between.
     */
    suspend fun getBBPSUrl(mobile: String): ResponseHandler<BBPSUrlResponse> =
        withContext(Dispatchers.Default) {
            makeAPICallForString { apiInterface.getBBPSUrl(BBPSRequest(mobile)) }
        }

    suspend fun getCCMSmartMatch(ccmSmartMatchRequest: CCMSmartMatchRequest): ResponseHandler<ResponseData<CCMSmartMatchResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getCCMSmartMatch(ccmSmartMatchRequest) }
        }

    /**
     * Takes the same request type and returns the same response type as getMerchantLogin below;
     * only the ApiInterface endpoint differs.
     */
    suspend fun getD2CMerchantLogin(merchantLoginRequest: MerchantLoginRequest): ResponseHandler<ResponseData<MerchantLoginResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getD2CMerchantLogin(merchantLoginRequest) }
        }

    suspend fun getMerchantLogin(merchantLoginRequest: MerchantLoginRequest): ResponseHandler<ResponseData<MerchantLoginResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getMerchantLogin(merchantLoginRequest) }
        }

    suspend fun getNews(newsRequestModel: NewsRequestModel): ResponseHandler<ResponseData<NewsResponseModel>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getNews(newsRequestModel) }
        }

    /**
     * Overloads callUserInfoApi above. Kotlin picks this version when the argument is a
     * GetCibilDetailsRequest, which calls getCibilDetails rather than getUserInfo, so changing an
     * argument's type silently changes the endpoint.
     */
    suspend fun callUserInfoApi(getCibilDetailsRequest: GetCibilDetailsRequest): ResponseHandler<ResponseData<GetCibilDetailsResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getCibilDetails(getCibilDetailsRequest) }
        }


}
