/*
 * Saves and loads pre-loan form records through the database's form DAO. Each call is wrapped in
 * runBlocking, so the calling thread waits until the database work finishes.
 */
package `in`.pelravex.lending.preloan.data

import `in`.pelravex.lending.core.database.AppDb
import `in`.pelravex.lending.core.database.entities.PreLoanFormJson
import kotlinx.coroutines.runBlocking

internal class PreLoanLocalDataSourceImpl(private val appDb: AppDb) :
    PreLoanLocalDataSource {
    override fun savePreLoanForm(json: PreLoanFormJson) = runBlocking {
        appDb.preLoanFormDao().insertPreLoanFormData(json)
    }

    override fun loadPreLoanForm(loanApplicationId: String): PreLoanFormJson? = runBlocking {
        appDb.preLoanFormDao().getPreLoanFormData(loanApplicationId)
    }
}
