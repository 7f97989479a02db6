/*
 * Writes and reads loan rows. The suspend methods run through coroutines, while the plain ones
 * must be called off the main thread.
 */
package `in`.pelravex.lending.core.database.daos

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import `in`.pelravex.lending.core.database.entities.loan.Loan

@Keep
@Dao
interface LoanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(loans: List<Loan>)

    /**
     * Room returns an empty list, not null, when the loan table has no rows.
     */
    @Query("SELECT * FROM loan")
    suspend fun getLoanData(): List<Loan>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLoanData(loan: Loan)

    @Delete
    fun delete(loan: Loan)
}
