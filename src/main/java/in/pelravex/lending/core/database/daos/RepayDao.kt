/*
 * Stores a list of repayment rows and exposes them as LiveData for observers.
 */
package `in`.pelravex.lending.core.database.daos

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import `in`.pelravex.lending.core.database.entities.RepayDetails

@Keep
@Dao
interface RepayDao {

    /**
     * The whole list is inserted in one call, and any row whose key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDocumentData(repayDetails: List<RepayDetails>)

    /**
     * The LiveData emits an empty list when there are no rows and emits again after each change to
     * repay_details.
     */
    @Query("SELECT * FROM repay_details")
    fun getDocumentData(): LiveData<List<RepayDetails>>

    @Delete
    fun delete(repayDetails: RepayDetails)
}
