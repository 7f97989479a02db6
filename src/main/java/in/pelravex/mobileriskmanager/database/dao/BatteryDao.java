/*
 * Declares the Room operations on the battery table: an insert that replaces a clashing row, a
 * read capped at a row count, and a delete of every row. BatteryDaoImpl implements them.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;

@Dao
public interface BatteryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull BatteryEntity batteryConfig);

    /**
     * There is no ORDER BY, so SQLite decides which rows fill the limit.
     */
    @Nullable
    @Query("SELECT * from battery LIMIT :limit")
    List<BatteryEntity> getRecent(int limit);

    @Query("DELETE FROM battery")
    void deleteAll();
}
