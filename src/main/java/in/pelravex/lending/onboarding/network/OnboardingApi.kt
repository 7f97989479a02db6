/*
 * Declares the onboarding HTTP endpoints as a Retrofit interface. Each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. Every reply arrives wrapped in a
 * BaseResponse around a model. uploadMedia returns a MediaId, and scanPan and confirmPan send a
 * PanScanRequest carrying a mediaID field of the same name.
 */
package `in`.pelravex.lending.onboarding.network

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.UserDetails

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OnboardingApi {

    /**
     * The sdkVersion query is fixed in the path, so every fetchModules request sends that same
     * value.
     */
    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun fetchModules(): Call<BaseResponse<CurrentModuleInfo>>

    /**
     * stage is added as a query parameter, so stage 2 requests v1/user/bureauStatus?stage=2.
     */
    @GET("v1/user/bureauStatus")
    fun fetchBureauStatus(@Query("stage") stage: Int): Call<BaseResponse<ExperianReport>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. scanPan and confirmPan do the same, while the other paths stay relative to the
     * base URL.
     */
    @POST("/v1/user/legalLogs")
    fun submitLegalLogs(@Body requestBody: LegalLogsRequest): Call<BaseResponse<Message>>

    @POST("v1/user/submitBureauAuth")
    fun submitBureauAuth(@Body requestBody: SubmitBureauVerificationRequest): Call<BaseResponse<Message>>

    @POST("v1/user/bureauOTPResend")
    fun resendBureauOtp(@Body requestBody: BureauOtpResendRequest): Call<BaseResponse<Message>>

    @POST("v1/user/bureauOTPVerify")
    fun verifyBureauOtp(@Body requestBody: BureauOtpVerifyRequest): Call<BaseResponse<PanVerificationResponse>>

    @POST("/v1/user/scanPAN")
    fun scanPan(@Body requestBody: PanScanRequest): Call<BaseResponse<PanScanResponse>>

    @POST("v1/user/panInfo")
    fun submitPanInfo(@Body requestBody: SubmitPainInfoRequest): Call<BaseResponse<SubmitPanInfoResponse>>

    @POST("v1/user/personalInfo")
    fun submitPersonalInfo(@Body returnUser: SubmitPersonalInfoRequest): Call<BaseResponse<Message>>

    @POST("v1/services/uploadMedia")
    fun uploadMedia(@Body requestBody: RequestBody): Call<BaseResponse<MediaId>>

    @GET("v1/user/getUserDetails")
    fun fetchUserDetails(): Call<BaseResponse<PersonalInfoResponse>>

    @POST("/v1/user/confirmPAN")
    fun confirmPan(@Body panScanRequest: PanScanRequest): Call<BaseResponse<Message>>

    @GET("v1/user/waitStatus")
    fun fetchWaitStatus(): Call<BaseResponse<CommonWaitStateResponse>>


    @GET("v1/user/getUserData")
    fun fetchUserData(): Call<BaseResponse<UserDetails>>
}
