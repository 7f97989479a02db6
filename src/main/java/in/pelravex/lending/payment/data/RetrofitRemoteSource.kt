package `in`.pelravex.lending.payment.data

import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.payment.api.EmiDetailsResponse
import `in`.pelravex.lending.payment.api.PaymentApiService
import retrofit2.Call

internal class RetrofitRemoteSource(
    private val service: PaymentApiService
) : PaymentApi {
    /**
     * Each Call is returned unexecuted, so callers decide when and how it runs.
     */
    override fun fetchLoans(): Call<BaseResponse<List<Loan>>> = service.fetchLoans()
    override fun fetchPayment(loanId: String): Call<BaseResponse<EmiDetailsResponse>> = service.fetchPayment(loanId)
}
