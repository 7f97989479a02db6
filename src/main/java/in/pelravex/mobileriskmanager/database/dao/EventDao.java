/*
 * Declares the Room operations on the event table, which EventDaoImpl implements.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import in.pelravex.mobileriskmanager.events.model.EventRecord;

@Dao
public interface EventDao {
    /**
     * At most 500 rows come back, with no ordering clause, so once the table grows past that only
     * part of it is returned.
     */
    @Query("SELECT * FROM event LIMIT 500")
    List<EventRecord> loadEvents();

    /**
     * REPLACE means inserting an event whose key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EventRecord eventRecord);

    @Delete
    void delete(List<EventRecord> eventRecord);
}
