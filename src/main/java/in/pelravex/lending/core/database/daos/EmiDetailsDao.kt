/*
 * Writes, observes and deletes the EMI details held in the emi_details table.
 */
package `in`.pelravex.lending.core.database.daos

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import `in`.pelravex.lending.core.database.entities.EmiDetails

@Keep
@Dao
interface EmiDetailsDao {

    /**
     * These methods are not suspend, so Room rejects calls on the main thread unless the database
     * allows them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEmiDetails(emiDetails: EmiDetails)

    /**
     * Room maps only the first result row to the single EmiDetails, and the LiveData emits null
     * while the table is empty.
     */
    @Query("SELECT * FROM emi_details")
    fun getEmiDetails(): LiveData<EmiDetails>

    @Delete
    fun delete(emiDetails: EmiDetails)
}
