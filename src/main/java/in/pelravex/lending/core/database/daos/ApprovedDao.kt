/*
 * Gives access to the approved_loan table: bulk inserts that replace conflicting rows, two
 * observable reads and single-row delete.
 */
package `in`.pelravex.lending.core.database.daos

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import `in`.pelravex.lending.core.database.entities.ApprovedLoan

@Keep
@Dao
interface ApprovedDao {

    /**
     * insertAll and insertLoan carry the same annotation and signature, so both insert the list
     * and replace rows on a key conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(loans: List<ApprovedLoan>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLoan(loans: List<ApprovedLoan>)

    /**
     * With no ORDER BY, this yields whichever row SQLite returns first. The LiveData emits null
     * while the table is empty and emits again after each change to the table.
     */
    @Query("SELECT * FROM approved_loan LIMIT 1")
    fun getLoanData(): LiveData<ApprovedLoan>

    @Query("SELECT * FROM approved_loan")
    fun getLoanList(): LiveData<List<ApprovedLoan>>

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(loan: ApprovedLoan)
}
