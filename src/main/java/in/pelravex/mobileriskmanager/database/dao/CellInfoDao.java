/*
 * Declares Room access to the cell_info table: a bulk insert that skips rows clashing on a key, a
 * bulk delete matched by each entity's key, and a read capped at a row count.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.CellInfoEntity;

@Dao
public interface CellInfoDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(@NonNull List<CellInfoEntity> cellInfos);

    @Delete
    void delete(@NonNull List<CellInfoEntity> cellInfos);

    /**
     * There is no ORDER BY, so the rows returned are not guaranteed to be the newest.
     */
    @NonNull
    @Query("SELECT * FROM cell_info LIMIT :limit")
    List<CellInfoEntity> getRecent(int limit);
}
