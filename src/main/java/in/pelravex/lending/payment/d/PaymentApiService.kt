/*
 * Retrofit interface for the loan endpoints; each method returns an unexecuted Call whose body is
 * wrapped in BaseResponse.
 */
package `in`.pelravex.lending.payment.d

import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.BaseResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentApiService {

  @GET("v1/loan/fetchUserLoan")
  fun fetchUserLoan(): Call<BaseResponse<List<Loan>>>

  /**
   * loanApplicationID is sent as a URL query parameter.
   */
  @GET("v1/loan/fetchLoanPaymentTimeLine")
  fun fetchLoanPaymentTimeLine(
      @Query("loanApplicationID") loanApplicationID: String
  ): Call<BaseResponse<EmiDetailsResponse>>

}
