package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.permission.PermissionEntity;

/**
 * Binds a PermissionEntity to INSERT OR REPLACE; granted is stored as 1 or 0.
 */
public class PermissionInsertAdapter extends EntityInsertionAdapter<PermissionEntity> {
    public PermissionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, PermissionEntity entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getGranted() ? 1 : 0);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `permission` (`permission_name`,`granted`) VALUES (?,?)";
    }
}
