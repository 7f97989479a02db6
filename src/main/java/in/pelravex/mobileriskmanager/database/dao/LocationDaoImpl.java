package in.pelravex.mobileriskmanager.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.LocationEntity;

/**
 * DAO over the location table. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDaoImpl implements LocationDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<LocationEntity> insertAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public LocationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new LocationInsertAdapter(database);
        this.deleteStatement = new LocationDeleteStatement(database);
    }

    @Override
    public List<LocationEntity> loadLocations() {
        final String sql = "SELECT `location`.`hash` AS `hash`, `location`.`latitude` AS `latitude`, `location`.`longitude` AS `longitude`, `location`.`altitude` AS `altitude`, `location`.`accuracy` AS `accuracy`, `location`.`speed` AS `speed`, `location`.`time` AS `time`, `location`.`provider` AS `provider`, `location`.`bearing` AS `bearing` FROM location";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
            final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
            final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new LocationEntity(
                        _cursor.getString(_cursorIndexOfHash),
                        _cursor.getDouble(_cursorIndexOfLatitude),
                        _cursor.getDouble(_cursorIndexOfLongitude),
                        _cursor.getDouble(_cursorIndexOfAltitude),
                        _cursor.getFloat(_cursorIndexOfAccuracy),
                        _cursor.getFloat(_cursorIndexOfSpeed),
                        _cursor.getLong(_cursorIndexOfTime),
                        _cursor.getString(_cursorIndexOfProvider),
                        _cursor.getFloat(_cursorIndexOfBearing)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(LocationEntity locationEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(locationEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }
}
