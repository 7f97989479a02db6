package in.pelravex.mobileriskmanager.database.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import in.pelravex.mobileriskmanager.permission.PermissionEntity;

@Dao
public interface PermissionDao {

    /**
     * The permissions as last sent, one row per permission name.
     */
    @NonNull
    @Query("SELECT * FROM permission")
    List<PermissionEntity> loadPermissions();

    /**
     * A permission already stored is overwritten with its new grant state.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull List<PermissionEntity> permissions);
}
