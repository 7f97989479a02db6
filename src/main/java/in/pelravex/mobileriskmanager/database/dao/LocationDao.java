/*
 * Declares Room access to the location table: read every row, add one entity, or clear the table.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.LocationEntity;

@Dao
public interface LocationDao {

    @Nullable
    @Query("SELECT * FROM location")
    List<LocationEntity> loadLocations();

    /**
     * IGNORE keeps the stored row when an entity with the same key is inserted again, and drops
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(@NonNull LocationEntity locationEntity);

    @Query("DELETE FROM location")
    void deleteAll();
}
