/*
 * Adapts LoanApiService to the LoanApi interface that LoanRepository depends on, passing each call
 * straight through. Nothing runs here; each method just returns the Retrofit Call, so the
 * repository decides when to execute it.
 */
package `in`.pelravex.lending.loan.data

import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.loan.api.AddOfferToLoanRequest
import `in`.pelravex.lending.loan.api.LoanApiService
import `in`.pelravex.lending.loan.c.LoanApi
import retrofit2.Call

class LoanRemoteDataSourceImpl(private val api: LoanApiService) : LoanApi {
    override fun getCurrentModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> {
        return api.getCurrentModuleInfo()
    }

    /**
     * This is the only method whose name differs from the service method it forwards to.
     */
    override fun submitRequest(request: AddOfferToLoanRequest): Call<BaseResponse<Message>> {
        return api.addOfferToLoan(request)
    }

    override fun getApprovedLoans(loanApplicationId: String?): Call<BaseResponse<List<ApprovedLoan>>> {
        return api.getApprovedLoans(loanApplicationId)
    }
}
