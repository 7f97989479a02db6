/*
 * Turns each CreditLineApi call into a suspend function by building the Call and passing it to
 * getResult. Every method must therefore be called from a coroutine, and each returns whatever
 * getResult produces for that response type.
 */
package `in`.pelravex.lending.creditline.data

import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.creditline.api.CreditLineApi
import `in`.pelravex.lending.creditline.api.CreditLineMarker
import `in`.pelravex.lending.creditline.remote.WithdrawMarkFailedRequest
import `in`.pelravex.lending.creditline.remote.WithdrawOtpRequest
import `in`.pelravex.lending.creditline.remote.WithdrawVerifyOTPRequest

class CreditLineRepository(private val remote: CreditLineApi, private val local: CreditLineMarker) {

    suspend fun fetchCreditLineStatus() = remote.fetchStatus().getResult()

    suspend fun submitApplication(request: WithdrawMarkFailedRequest) = remote.submitApplication(request).getResult()

    suspend fun fetchStatusUpdate(request: WithdrawVerifyOTPRequest) = remote.uploadDocument(request).getResult()

    suspend fun fetchLoanOffer(withdrawAmount : String) = remote.fetchOffer(withdrawAmount).getResult()

    /**
     * The OTP hash code is wrapped in a WithdrawOtpRequest as given, so a null value is sent
     * inside the request rather than rejected here.
     */
    suspend fun fetchReference(otpHashCode: String?) = remote.updateDetails(WithdrawOtpRequest(otpHashCode)).getResult()

    suspend fun fetchPaymentSchedule() = remote.fetchLimits().getResult()

    suspend fun fetchModuleInfo() = remote.fetchCurrentModule().getResult()
}
