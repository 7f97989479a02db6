/*
 * Implements BatteryDao by hand. getRecent reads up to a limit of rows and maps each to a
 * BatteryEntity, insert writes through BatteryInsertionAdapter, and deleteAll clears the table
 * with a shared statement. Each write runs in its own transaction, which rolls back if the
 * statement throws. Nullable numeric and boolean columns are checked with isNull before they are
 * read, so SQL NULL reaches the entity as null rather than as a number.
 */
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

import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryDaoImpl implements BatteryDao {
    private final RoomDatabase database;

    // Despite its name, this adapter binds INSERT OR REPLACE, so a clashing row is overwritten.
    private final EntityInsertionAdapter<BatteryEntity> insertAdapter;

    // A reusable statement that deletes every battery row.
    private final SharedSQLiteStatement deleteStatement;

    public BatteryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BatteryInsertionAdapter(database);
        this.deleteStatement = new BatteryDeleteStatement(database);
    }

    @Override
    public List<BatteryEntity> getRecent(int limit) {
        // Fourteen columns are aliased to plain names and read back below by name, not by
        // position.
        final String sql = "SELECT `battery`.`hash` AS `hash`, `battery`.`battery_level` AS `battery_level`, `battery`.`battery_health` AS `battery_health`, `battery`.`is_present` AS `is_present`, `battery`.`max_scale` AS `max_scale`, `battery`.`compute_charge_time_remaining` AS `compute_charge_time_remaining`, `battery`.`is_battery_low` AS `is_battery_low`, `battery`.`plugged` AS `plugged`, `battery`.`status` AS `status`, `battery`.`temperature` AS `temperature`, `battery`.`voltage` AS `voltage`, `battery`.`is_charging` AS `is_charging`, `battery`.`type` AS `type`, `battery`.`time` AS `time` from battery LIMIT ?";
        // A pooled query with one argument slot, returned to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // In SQLite a negative LIMIT means no cap, and a limit of 0 returns an empty list.
        _statement.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        // The cursor is not copied and has no cancellation signal. It stays open until the finally
        // block.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Every index is resolved once. If the table lacks one of these names,
            // getColumnIndexOrThrow throws before any row is read.
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_level");
            final int _cursorIndexOfBatteryHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_health");
            final int _cursorIndexOfIsPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_present");
            final int _cursorIndexOfMaxScale = CursorUtil.getColumnIndexOrThrow(_cursor, "max_scale");
            final int _cursorIndexOfChargeTimeRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "compute_charge_time_remaining");
            final int _cursorIndexOfBatteryLow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_battery_low");
            final int _cursorIndexOfPlugged = CursorUtil.getColumnIndexOrThrow(_cursor, "plugged");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
            final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
            final int _cursorIndexOfCharging = CursorUtil.getColumnIndexOrThrow(_cursor, "is_charging");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // An empty table gives an empty list, not null.
            final List<BatteryEntity> _result = new ArrayList<BatteryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BatteryEntity _item;
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                final Integer _tmpBatteryLevel;
                // NULL is checked first because the entity takes a boxed Integer, and reading with
                // getInt alone would not produce null.
                if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
                    _tmpBatteryLevel = null;
                } else {
                    _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
                }
                final String _tmpBatteryHealth;
                _tmpBatteryHealth = _cursor.getString(_cursorIndexOfBatteryHealth);
                // Booleans are stored as integers. NULL stays null, 0 becomes false and any other
                // value becomes true, so stored values of 1 and 2 both read as true.
                final Boolean _tmpPresent;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsPresent)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsPresent);
                }
                // This conversion mirrors the 0/1 encoding in BatteryInsertionAdapter, so a
                // boolean survives a write and a read unchanged.
                _tmpPresent = _tmp == null ? null : _tmp != 0;
                final Integer _tmpMaxScale;
                if (_cursor.isNull(_cursorIndexOfMaxScale)) {
                    _tmpMaxScale = null;
                } else {
                    _tmpMaxScale = _cursor.getInt(_cursorIndexOfMaxScale);
                }
                final Long _tmpChargeTimeRemaining;
                if (_cursor.isNull(_cursorIndexOfChargeTimeRemaining)) {
                    _tmpChargeTimeRemaining = null;
                } else {
                    _tmpChargeTimeRemaining = _cursor.getLong(_cursorIndexOfChargeTimeRemaining);
                }
                final Boolean _tmpBatteryLow;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBatteryLow)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfBatteryLow);
                }
                _tmpBatteryLow = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpPlugged;
                _tmpPlugged = _cursor.getString(_cursorIndexOfPlugged);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final Integer _tmpTemperature;
                if (_cursor.isNull(_cursorIndexOfTemperature)) {
                    _tmpTemperature = null;
                } else {
                    _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
                }
                final Integer _tmpVoltage;
                if (_cursor.isNull(_cursorIndexOfVoltage)) {
                    _tmpVoltage = null;
                } else {
                    _tmpVoltage = _cursor.getInt(_cursorIndexOfVoltage);
                }
                final Boolean _tmpCharging;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCharging)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCharging);
                }
                _tmpCharging = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpTime;
                // time is read with getLong and no null check, unlike the boxed columns above.
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                // Argument order must match the BatteryEntity constructor and follows the column
                // order of the SELECT.
                _item = new BatteryEntity(_tmpHash,_tmpBatteryLevel,_tmpBatteryHealth,_tmpPresent,_tmpMaxScale,_tmpChargeTimeRemaining,_tmpBatteryLow,_tmpPlugged,_tmpStatus,_tmpTemperature,_tmpVoltage,_tmpCharging,_tmpType,_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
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

    @Override
    public void insert(BatteryEntity batteryEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(batteryEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
