/*
 * Reads and writes approved loans through the Room database's approved-loan DAO. This gives
 * FetchDataHelper in LoanRepository both the LiveData it loads from and the place it saves fetched
 * lists.
 */
package `in`.pelravex.lending.loan.data

import androidx.lifecycle.LiveData
import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.loan.c.LoanLocalDataSource

class LoanLocalDataSourceImpl(private val appDb: AppDb): LoanLocalDataSource {
    override fun getApprovedLoans(): LiveData<List<ApprovedLoan>> {
        return appDb.approvedDao().getLoanList()
    }

    override fun saveApprovedLoans(approvedLoan: List<ApprovedLoan>) {
        appDb.approvedDao().insertLoan(approvedLoan)
    }


}
