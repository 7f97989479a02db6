/*
 * Joins the remote DashboardApi, the local loan store and LendingCorePref into the dashboard's
 * loan data. getResult turns each remote Call into a DataResult. When the loan list or a single
 * loan comes back successfully, it is saved locally and its application ID and number are written
 * to prefs. fetchActiveLoan reads that stored ID, so it needs syncLoans or fetchLoan to have set
 * it first. The other fetch methods return getResult's output unchanged.
 */
package `in`.pelravex.lending.dashboard.data

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.dashboard.network.ApplyLoanRequest
import `in`.pelravex.lending.dashboard.network.BottomSheetLoanDetailsResponse
import `in`.pelravex.lending.dashboard.network.LoanAmountCalculationResponse
import `in`.pelravex.lending.dashboard.network.LoanHookOffer
import `in`.pelravex.lending.dashboard.network.UserSupportResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoanRepository(
    private val local: LoanLocalDataSource,
    private val remote: DashboardApi,
    private val pref: LendingCorePref
) {

    // Falls back to the cached loans when the remote call does not succeed
    suspend fun syncLoans(): DataResult<List<Loan>> {
        // The cache is read before the network call, so there is a list to return if the remote
        // result is not Success.
        var data = local.getLoans()
        val result = getResult(remote.getLoans())
        if (result is DataResult.Success) {
            // Only index 0 becomes the active loan. For example, if the server returns [A, B],
            // prefs take A's ID and number, both loans are saved, and [A, B] is returned. An empty
            // list leaves the old prefs values but is still saved and returned.
            if (result.data.isNotEmpty()) {
                pref.activeLoanId = result.data[0].loanApplicationID
                pref.activeLoanApplicationNumber = result.data[0].loanApplicationNum
            }
            local.saveLoans(result.data)
            data = result.data
        }
        // The result is always Success, so a network error never reaches the caller from here.
        return DataResult.success(data)
    }

    suspend fun fetchLoan(request: ApplyLoanRequest): DataResult<Loan> {
        val result = getResult(remote.getLoanDetails(request))
        // The pref writes and the blocking updateLoan call run on Dispatchers.IO. The result is
        // returned unchanged whatever its type, including Failure.
        withContext(Dispatchers.IO) {
            if (result is DataResult.Success) {
                pref.activeLoanId = result.data.loanApplicationID
                pref.activeLoanApplicationNumber = result.data.loanApplicationNum
                local.updateLoan(result.data)
            }
        }
        return result
    }

    suspend fun fetchActiveLoan(): DataResult<ApprovedLoan> {
        // If activeLoanId has not been set, the !! throws NullPointerException before any request
        // is made.
        val result = getResult(remote.getApprovedLoans(pref.activeLoanId!!))
        // Only the first approved loan is kept. An empty list is a failure with no message.
        return when (result) {
            is DataResult.Failure -> DataResult.failure(result.error)
            is DataResult.Progress -> DataResult.loading(result.loading)
            is DataResult.Success -> result.data.firstOrNull()?.let { DataResult.success(it) } ?: DataResult.failure(Throwable())
        }
    }

    suspend fun fetchModuleInfo(): DataResult<CurrentModuleInfo> {
        return getResult(remote.getModuleInfo())
    }

    suspend fun fetchSecondaryModuleInfo(): DataResult<CurrentModuleInfo> {
        return getResult(remote.getCurrentModule())
    }

    suspend fun fetchUserSupport(): DataResult<UserSupportResponse> {
        return getResult(remote.getUserSupport())
    }

    suspend fun fetchDashboardStatus(): DataResult<BottomSheetLoanDetailsResponse> {
        return getResult(remote.getDashboardInfo())
    }

    suspend fun fetchLoanAmountCalculation(): DataResult<LoanAmountCalculationResponse> {
        return getResult(remote.getLoanAmountCalculation())
    }

    suspend fun fetchUserDetails(): DataResult<UserDetails> {
        return getResult(remote.getUserDetails())
    }

    suspend fun fetchLoanHookOffer(): DataResult<LoanHookOffer> {
        return getResult(remote.getLoanHookOffer())
    }

    /**
     * Only the local store is cleared. The prefs keep the active loan ID and application number.
     */
    suspend fun clearLocalData() {
        local.clearLoans()
    }
}
