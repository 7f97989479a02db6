/*
 * Declares the Room operations on the batch table: lookups by status and type or by id, a delete
 * by id, and two inserts that differ only when the key already exists. BatchDaoImpl supplies the
 * bodies.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.BatchEntity;

@Dao
public interface BatchDao {

    /**
     * The status and id filters use LIKE rather than =, so % and _ inside an argument act as
     * wildcards.
     */
    @Nullable
    @Query("SELECT * FROM batch WHERE status LIKE :status AND type = :type")
    List<BatchEntity> findByStatusAndType(@NonNull String status, int type);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(@NonNull BatchEntity batch);

    @Query("DELETE FROM batch WHERE batch_id LIKE :batchId")
    void deleteById(@NonNull String batchId);

    @Nullable
    @Query("SELECT * FROM batch WHERE batch_id LIKE :id")
    BatchEntity findById(@NonNull String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(@NonNull BatchEntity batch);
}
