/*
 * Implements CreditLineApi by forwarding each call to one CreditLineService request and returning
 * the Retrofit Call unexecuted, so the caller chooses when and on which thread it runs. The
 * interface method names differ from the requests they reach; for example, uploadDocument sends
 * the withdrawal OTP verification. Check the service call inside each override before changing a
 * call site.
 */
package `in`.pelravex.lending.creditline.data

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.creditline.api.CreditLineApi
import `in`.pelravex.lending.creditline.remote.CreditLineDetailResponse
import `in`.pelravex.lending.creditline.remote.CreditLinePaymentOptionResponse
import `in`.pelravex.lending.creditline.remote.CreditLineService
import `in`.pelravex.lending.creditline.remote.CreditLineTransactionResponse
import `in`.pelravex.lending.creditline.remote.WithdrawMarkFailedRequest
import `in`.pelravex.lending.creditline.remote.WithdrawOtpRequest
import `in`.pelravex.lending.creditline.remote.WithdrawOtpResponse
import `in`.pelravex.lending.creditline.remote.WithdrawOtpVerifyResponse
import `in`.pelravex.lending.creditline.remote.WithdrawVerifyOTPRequest
import retrofit2.Call

class ApiRemoteSource(private val service: CreditLineService) : CreditLineApi {
    override fun fetchStatus(): Call<BaseResponse<CreditLineDetailResponse>> {
        return service.getCreditLineDetails()
    }

    /**
     * Sends the request that marks a withdrawal as failed.
     */
    override fun submitApplication(request: WithdrawMarkFailedRequest): Call<BaseResponse<Message>> {
        return service.markWithdrawFailed(request)
    }

    /**
     * Sends the request that issues a withdrawal OTP.
     */
    override fun updateDetails(request: WithdrawOtpRequest): Call<BaseResponse<WithdrawOtpResponse>> {
        return service.sendWithdrawOtp(request)
    }

    /**
     * Sends the OTP verification for a withdrawal.
     */
    override fun uploadDocument(request: WithdrawVerifyOTPRequest): Call<BaseResponse<WithdrawOtpVerifyResponse>> {
        return service.verifyWithdrawOtp(request)
    }

    /**
     * Passes the amount through as the string it was given, with no parsing or formatting.
     */
    override fun fetchOffer(withdrawAmount: String): Call<BaseResponse<CreditLinePaymentOptionResponse>> {
        return service.getPaymentOptions(withdrawAmount)
    }

    override fun fetchLimits(): Call<BaseResponse<CreditLineTransactionResponse>> {
        return service.getTransactions()
    }

    override fun fetchCurrentModule(): Call<BaseResponse<CurrentModuleInfo>> {
        return service.getCurrentModuleInfo()
    }
}
