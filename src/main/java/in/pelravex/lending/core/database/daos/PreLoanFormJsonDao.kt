/*
 * Saves and looks up pre-loan form JSON records keyed by loan application id.
 */
package `in`.pelravex.lending.core.database.daos

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import `in`.pelravex.lending.core.database.entities.PreLoanFormJson

@Keep
@Dao
interface PreLoanFormJsonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPreLoanFormData(loan: PreLoanFormJson)

    /**
     * Filters on loanApplicationID. If several rows match, only the first is mapped to the
     * returned object.
     */
    @Query("SELECT * FROM pre_loan_form_json WHERE loanApplicationID = :loanId")
    suspend fun getPreLoanFormData(loanId: String): PreLoanFormJson

    @Delete
    fun delete(loan: PreLoanFormJson)
}
