package `in`.pelravex.lending.preloan.data

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.database.entities.PreLoanFormJson

internal class PreLoanLocalDataSourceImpl(private val appDb: AppDb) :
    PreLoanLocalDataSource {
    /**
     * Passes straight to the DAO. Whether an existing row for the same loan is replaced is up to
     * the DAO's insert.
     */
    override suspend fun savePreLoanForm(json: PreLoanFormJson) {
        appDb.preLoanFormDao().insertPreLoanFormData(json)
    }

    override suspend fun loadPreLoanForm(loanApplicationId: String): PreLoanFormJson? {
        return appDb.preLoanFormDao().getPreLoanFormData(loanApplicationId)
    }
}
