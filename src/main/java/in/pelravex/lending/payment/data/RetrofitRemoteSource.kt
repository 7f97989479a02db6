/*
 * Implements PaymentApi by forwarding each request to PaymentApiService. The Retrofit Call is
 * returned unexecuted, so the caller decides when and how to run it.
 */
package `in`.pelravex.lending.payment.data

import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.payment.d.EmiDetailsResponse
import `in`.pelravex.lending.payment.d.PaymentApiService
import `in`.pelravex.lending.payment.b.PaymentApi
import retrofit2.Call

internal class RetrofitRemoteSource(
    private val service: PaymentApiService
) : PaymentApi {
    override fun fetchLoans(): Call<BaseResponse<List<Loan>>> = service.fetchUserLoan()
    /**
     * The loan id goes straight to the service's payment timeline request without any checks.
     */
    override fun fetchPayment(loanId: String): Call<BaseResponse<EmiDetailsResponse>> = service.fetchLoanPaymentTimeLine(loanId)
}
