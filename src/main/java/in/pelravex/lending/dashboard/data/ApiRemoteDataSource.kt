/*
 * Hands LendingApi's Retrofit Call objects to callers through the DashboardApi interface, one
 * method per dashboard request. No Call is run here; LoanRepository passes each Call to getResult,
 * which produces the DataResult. Most method names differ from the LendingApi member they return,
 * so this class is where each dashboard request is matched to its endpoint.
 */
package `in`.pelravex.lending.dashboard.data

import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.dashboard.network.ApplyLoanRequest
import `in`.pelravex.lending.dashboard.network.BottomSheetLoanDetailsResponse
import `in`.pelravex.lending.dashboard.network.LendingApi
import `in`.pelravex.lending.dashboard.network.LoanAmountCalculationResponse
import `in`.pelravex.lending.dashboard.network.LoanHookOffer
import `in`.pelravex.lending.dashboard.network.UserSupportResponse

import retrofit2.Call

class ApiRemoteDataSource(private val apiServicePelraVex: LendingApi) : DashboardApi {

    override fun getLoans(): Call<BaseResponse<List<Loan>>> {
        return apiServicePelraVex.userLoans
    }

    /**
     * The request goes to applyLoan unchanged, and the response is a single Loan rather than a
     * list.
     */
    override fun getLoanDetails(request: ApplyLoanRequest): Call<BaseResponse<Loan>> {
        return apiServicePelraVex.applyLoan(request)
    }

    /**
     * activeLoanId is passed through unchanged. LoanRepository supplies it from prefs.
     */
    override fun getApprovedLoans(activeLoanId: String): Call<BaseResponse<List<ApprovedLoan>>> {
        return apiServicePelraVex.getLoanOffer(activeLoanId)
    }

    override fun getUserSupport(): Call<BaseResponse<UserSupportResponse>> {
        return apiServicePelraVex.userSupport
    }

    override fun getModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> {
        return apiServicePelraVex.modules
    }

    /**
     * This reads boosterConfig, while getModuleInfo reads modules. Both have the CurrentModuleInfo
     * type, and LoanRepository exposes this one as fetchSecondaryModuleInfo.
     */
    override fun getCurrentModule(): Call<BaseResponse<CurrentModuleInfo>> {
        return apiServicePelraVex.boosterConfig
    }

    override fun getLoanAmountCalculation(): Call<BaseResponse<LoanAmountCalculationResponse>> {
        return apiServicePelraVex.loanCalc
    }

    override fun getUserDetails(): Call<BaseResponse<UserDetails>> {
        return apiServicePelraVex.userData
    }

    override fun getLoanHookOffer(): Call<BaseResponse<LoanHookOffer>> {
        return apiServicePelraVex.hookDetails
    }

    /**
     * This returns hookLoanDetails, an endpoint separate from the hookDetails call behind
     * getLoanHookOffer.
     */
    override fun getDashboardInfo(): Call<BaseResponse<BottomSheetLoanDetailsResponse>> {
        return apiServicePelraVex.hookLoanDetails
    }
}
