/*
 * Combines remote calls, the local approved-loan store and the saved active loan ID into suspend
 * operations. Single requests go through getResult, which turns a Call into a DataResult. The
 * approved-loan list instead goes through FetchDataHelper, which is given how to build the call,
 * save its body and read the database, and returns LiveData. Both offer submission and the
 * approved-loan fetch read pref.activeLoanId.
 */
package `in`.pelravex.lending.loan.data

import android.location.Location
import androidx.lifecycle.LiveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.api.FetchDataHelper
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.loan.api.AddOfferToLoanRequest
import `in`.pelravex.lending.loan.c.LoanApi
import `in`.pelravex.lending.loan.c.LoanLocalDataSource
import retrofit2.Call

class LoanRepository constructor(
    private val localSource: LoanLocalDataSource,
    private val remoteSource: LoanApi,
    private val pref: LendingCorePref
) {


    suspend fun addOfferToLoan(
        loanOfferId: String,
        consentText: String,
        location: Location?
    ): DataResult<Message> {
        // pref.activeLoanId!! throws NullPointerException before any request is built if no loan
        // is active. Calling toString on a nullable Double or Float yields the text "null", so a
        // null location sends "null" in all four location fields.
        return getResult(
            remoteSource.submitRequest(
                AddOfferToLoanRequest(
                    pref.activeLoanId!!,
                    loanOfferId,
                    consentText,
                    location?.latitude.toString(),
                    location?.longitude.toString(),
                    location?.altitude.toString(),
                    location?.accuracy.toString()
                )
            )
        )
    }


    suspend fun fetchCurrentModuleInfo(): DataResult<CurrentModuleInfo> {
        return getResult(
            remoteSource.getCurrentModuleInfo()
        )
    }

    suspend fun fetchApprovedLoans(): LiveData<DataResult<List<ApprovedLoan>>> {
        return object : FetchDataHelper<List<ApprovedLoan>>() {
            override fun saveCallResult(model: List<ApprovedLoan>) {
                localSource.saveApprovedLoans(model)
            }

            override fun createCall(): Call<BaseResponse<List<ApprovedLoan>>> {
                return remoteSource.getApprovedLoans(pref.activeLoanId)
            }

            override fun loadFromDb(): LiveData<List<ApprovedLoan>> {
                return localSource.getApprovedLoans()
            }

        }.getAsLiveData()
    }


}
