package `in`.pelravex.lending.dashboard.data

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.database.entities.loan.Loan
import kotlinx.coroutines.runBlocking

/**
 * Room-backed implementation of LoanLocalDataSource, with every call going through the DAOs from appDb.
 */
class LocalLoanDataSource(private val appDb: AppDb) : LoanLocalDataSource {
    override fun getLoans(): List<Loan> = runBlocking {
        appDb.loanDao().getLoanData().orEmpty()
    }

    override fun saveLoans(list: List<Loan>) = runBlocking {
        appDb.loanDao().insertAll(list)
    }

    /**
     * Not suspend, so it runs on the caller's thread. LoanRepository calls it inside
     * Dispatchers.IO.
     */
    override fun updateLoan(loan: Loan) {
        appDb.loanDao().insertLoanData(loan)
    }

    // Empties the dynamic KYC table
    override fun clearLoans() = runBlocking {
        appDb.dynamicKycDao().nukeDynamicKycTable()
    }
}
