/*
 * Retrofit interface for the credit line endpoints: details, payment options, transactions, module
 * info and the withdraw OTP steps. Each method returns an unstarted Call, so nothing is sent until
 * the caller executes or enqueues it. Every reply is parsed into the shared BaseResponse wrapper
 * around a model type from this package.
 */
package `in`.pelravex.lending.creditline.remote

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditLineService {
    @GET("v1/creditline/getDetails")
    fun getCreditLineDetails():
            Call<BaseResponse<CreditLineDetailResponse>>

    @POST("v1/creditline/withdrawSendOTP")
    fun sendWithdrawOtp(@Body request: WithdrawOtpRequest):
            Call<BaseResponse<WithdrawOtpResponse>>

    @POST("v1/creditline/withdrawMarkFailed")
    fun markWithdrawFailed(@Body request: WithdrawMarkFailedRequest):
            Call<BaseResponse<Message>>

    @POST("v1/creditline/withdrawVerifyOTP")
    fun verifyWithdrawOtp(@Body request: WithdrawVerifyOTPRequest):
            Call<BaseResponse<WithdrawOtpVerifyResponse>>

    /**
     * Amount travels as a query string parameter, so callers format the number themselves. The
     * reply prices each Option for that amount.
     */
    @GET("v1/creditline/getPaymentOptions")
    fun getPaymentOptions(@Query("amount") amount: String):
            Call<BaseResponse<CreditLinePaymentOptionResponse>>

    @GET("v1/creditline/getTransactions")
    fun getTransactions():
            Call<BaseResponse<CreditLineTransactionResponse>>

    /**
     * The sdkVersion query parameter is fixed in the path and is not passed by callers.
     */
    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getCurrentModuleInfo():
            Call<BaseResponse<CurrentModuleInfo>>
}
