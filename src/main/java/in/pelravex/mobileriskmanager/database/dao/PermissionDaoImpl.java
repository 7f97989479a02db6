package in.pelravex.mobileriskmanager.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import in.pelravex.mobileriskmanager.permission.PermissionEntity;

/**
 * DAO over the permission table. The list insert runs in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionDaoImpl implements PermissionDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<PermissionEntity> insertAdapter;

    public PermissionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PermissionInsertAdapter(database);
    }

    @Override
    public List<PermissionEntity> loadPermissions() {
        final String sql = "SELECT `permission`.`permission_name` AS `permission_name`, `permission`.`granted` AS `granted` FROM permission";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_name");
            final int _cursorIndexOfGranted = CursorUtil.getColumnIndexOrThrow(_cursor, "granted");
            final List<PermissionEntity> _result = new ArrayList<PermissionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpGranted = _cursor.getInt(_cursorIndexOfGranted) != 0;
                _result.add(new PermissionEntity(_tmpName, _tmpGranted));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(List<PermissionEntity> permissions) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(permissions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
