/*
 * Declares the Retrofit endpoints for the loan flow. Each method only returns an unexecuted Call,
 * which the data layer hands to LoanRepository to run.
 */
package `in`.pelravex.lending.loan.api

import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoanApiService {
    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getCurrentModuleInfo(): Call<BaseResponse<CurrentModuleInfo>>

    @POST("v1/loan/addOfferToLoan")
    fun addOfferToLoan(
        @Body request: AddOfferToLoanRequest
    ): Call<BaseResponse<Message>>

    /**
     * Retrofit resolves a leading slash from the host root, not under the base URL's path. A null
     * loanApplicationID leaves the query parameter out.
     */
    @GET("/v1/loan/getLoanOffer")
    fun getApprovedLoans(@Query("loanApplicationID") loanId: String?): Call<BaseResponse<List<ApprovedLoan>>>

}
