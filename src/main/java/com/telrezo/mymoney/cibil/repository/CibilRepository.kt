/*
 * Wraps a set of credit-profile and report operations behind suspend functions, one for each
 * endpoint method of apiInterface. Every method follows the same path: it switches to
 * Dispatchers.Default, hands a lambda calling the matching apiInterface method to the inherited
 * makeAPICall, and returns the ResponseHandler that makeAPICall produces. The class keeps no state
 * besides the injected apiInterface, and no method calls another, so the shown code fixes no order
 * between these calls.
 */
package com.telrezo.mymoney.cibil.repository

import com.telrezo.mymoney.base.BaseRepository
import com.telrezo.mymoney.cibil.model.request.CCMSmartMatchRequest
import com.telrezo.mymoney.cibil.model.request.GetCIBILReportRequest
import com.telrezo.mymoney.cibil.model.request.GetCibilClientCodeRequest
import com.telrezo.mymoney.cibil.model.request.GetCreditDetailsRequest
import com.telrezo.mymoney.cibil.model.request.InitializeCIBILRequest
import com.telrezo.mymoney.cibil.model.request.MerchantLoginRequest
import com.telrezo.mymoney.cibil.model.request.RequestAuthQuestionCibilRequest
import com.telrezo.mymoney.cibil.model.request.UpdateProfileRequest
import com.telrezo.mymoney.cibil.model.request.UpdateProfileV1Request
import com.telrezo.mymoney.cibil.model.request.VerifyAuthAnswerCibilRequest
import com.telrezo.mymoney.cibil.model.response.AuthQuestionsResponse
import com.telrezo.mymoney.cibil.model.response.CCMSmartMatchResponse
import com.telrezo.mymoney.cibil.model.response.CibilClientCodeResponse
import com.telrezo.mymoney.cibil.model.response.CibilResponse
import com.telrezo.mymoney.cibil.model.response.GetCibilReportResponse
import com.telrezo.mymoney.cibil.model.response.GetCreditDetailsResponse
import com.telrezo.mymoney.cibil.model.response.InitializeCIBILResponse
import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.network.client.ApiInterface
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * apiInterface is the only dependency and is never reassigned, so all eleven methods share one
 * client instance.
 */
class CibilRepository(
    private val apiInterface: ApiInterface
) : BaseRepository() {
    /**
     * Sends the request unchanged and returns a ResponseHandler wrapping ResponseData of
     * CibilResponse. The caller suspends until makeAPICall returns.
     */
    suspend fun callUpdateProfileApi(updateProfileRequest: UpdateProfileRequest): ResponseHandler<ResponseData<CibilResponse>> {
        // withContext runs the block on the Default dispatcher's shared pool and resumes the
        // caller on its own dispatcher with the block's value. If the calling coroutine is
        // cancelled, the block is cancelled with it.
        return withContext(Dispatchers.Default) {
            // Only a lambda is passed, so when and how the endpoint is invoked is left to
            // makeAPICall in BaseRepository.
            makeAPICall { apiInterface.updateProfile(updateProfileRequest) }
        }
    }

    /**
     * Differs from callUpdateProfileApi only in its request type and in the endpoint it calls. It
     * returns the same CibilResponse payload type.
     */
    suspend fun callUpdateProfileV1Api(updateProfileRequest: UpdateProfileV1Request): ResponseHandler<ResponseData<CibilResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.updateProfileV1(updateProfileRequest) }
        }
    }

    suspend fun getCCMSmartMatch(ccmSmartMatchRequest: CCMSmartMatchRequest): ResponseHandler<ResponseData<CCMSmartMatchResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getCCMSmartMatch(ccmSmartMatchRequest) }
        }
    }

    suspend fun getCIBILReport(getCIBILReportRequest: GetCIBILReportRequest): ResponseHandler<ResponseData<GetCibilReportResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getCIBILReport(getCIBILReportRequest) }
        }
    }

    suspend fun getCibilClientCode(getCibilClientCodeRequest: GetCibilClientCodeRequest): ResponseHandler<ResponseData<CibilClientCodeResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getCibilClientCode(getCibilClientCodeRequest) }
        }
    }

    /**
     * Written as an expression body, but it behaves the same as the block-bodied methods around
     * it.
     */
    suspend fun getCreditDetails(request: GetCreditDetailsRequest): ResponseHandler<ResponseData<GetCreditDetailsResponse>> =
        withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getCreditDetails(request) }
        }

    /**
     * Takes the same MerchantLoginRequest and returns the same response type as getMerchantLogin,
     * but it calls a separate endpoint, getD2CMerchantLogin.
     */
    suspend fun getD2CMerchantLogin(merchantLoginRequest: MerchantLoginRequest): ResponseHandler<ResponseData<MerchantLoginResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getD2CMerchantLogin(merchantLoginRequest) }
        }
    }

    suspend fun getMerchantLogin(merchantLoginRequest: MerchantLoginRequest): ResponseHandler<ResponseData<MerchantLoginResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.getMerchantLogin(merchantLoginRequest) }
        }
    }

    suspend fun initializeCibil(initializeCIBILRequest: InitializeCIBILRequest): ResponseHandler<ResponseData<InitializeCIBILResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.initializeCibil(initializeCIBILRequest) }
        }
    }

    /**
     * Returns AuthQuestionsResponse. The answers are sent back through verifyAuthAnswerCibil with
     * a separate request type.
     */
    suspend fun requestAuthQuestionCibil(requestAuthQuestionCibilRequest: RequestAuthQuestionCibilRequest): ResponseHandler<ResponseData<AuthQuestionsResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.requestAuthQuestionCibil(requestAuthQuestionCibilRequest) }
        }
    }

    /**
     * Its payload type is InitializeCIBILResponse, the same type initializeCibil returns, so
     * callers can handle both results with one model.
     */
    suspend fun verifyAuthAnswerCibil(verifyAuthAnswerCibilRequest: VerifyAuthAnswerCibilRequest): ResponseHandler<ResponseData<InitializeCIBILResponse>> {
        return withContext(Dispatchers.Default) {
            makeAPICall { apiInterface.verifyAuthAnswerCibil(verifyAuthAnswerCibilRequest) }
        }
    }
}
