/*
 * Reads, inserts and deletes rows of the cell_info table through Room's low-level APIs. getRecent
 * takes a pooled query, maps each cursor row into a CellInfoEntity through its constructor, and
 * releases the cursor and query in a finally block. insertAll and delete hand the whole list to
 * the adapters built in the constructor, inside one transaction each, so a batch is either
 * committed fully or rolled back. All three methods block the calling thread.
 */
package in.pelravex.mobileriskmanager.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.CellInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CellInfoDaoImpl implements CellInfoDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<CellInfoEntity> __insertionAdapterOfCellInfoEntity;
  private final EntityDeletionOrUpdateAdapter<CellInfoEntity> __deletionAdapterOfCellInfoEntity;

  // Both adapters write through the same __db, so their statements run inside the transactions
  // that insertAll and delete open on it.
  public CellInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCellInfoEntity = new CellInfoInsertAdapter(__db);
    this.__deletionAdapterOfCellInfoEntity = new CellInfoDeleteAdapter(__db);
  }

  // Returns at most limit entities; SQLite treats a negative LIMIT as no limit, so getRecent(-1)
  // returns the whole table and getRecent(0) returns an empty list.
  @Override
  public List<CellInfoEntity> getRecent(int limit) {
    // The query has no ORDER BY, so which rows fill the limit, and their order, follow SQLite's
    // scan of cell_info.
    final String _sql = "SELECT `cell_info`.`hash` AS `hash`, `cell_info`.`country_code` AS `country_code`, `cell_info`.`network_code` AS `network_code`, `cell_info`.`cell_id` AS `cell_id`, `cell_info`.`area_code` AS `area_code`, `cell_info`.`network_type` AS `network_type`, `cell_info`.`strength_level` AS `strength_level`, `cell_info`.`time` AS `time`, `cell_info`.`location_hash` AS `location_hash` FROM cell_info LIMIT ?";
    // The 1 is the number of bind arguments; the pooled query must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by their aliases before the loop; a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfNetworkCode = CursorUtil.getColumnIndexOrThrow(_cursor, "network_code");
      final int _cursorIndexOfCellId = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_id");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLocationHash = CursorUtil.getColumnIndexOrThrow(_cursor, "location_hash");
      final List<CellInfoEntity> _result = new ArrayList<CellInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CellInfoEntity _item;
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        final int _tmpCountryCode;
        _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
        final int _tmpNetworkCode;
        _tmpNetworkCode = _cursor.getInt(_cursorIndexOfNetworkCode);
        final int _tmpCellId;
        _tmpCellId = _cursor.getInt(_cursorIndexOfCellId);
        final int _tmpAreaCode;
        _tmpAreaCode = _cursor.getInt(_cursorIndexOfAreaCode);
        final String _tmpNetworkType;
        _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
        final int _tmpStrengthLevel;
        _tmpStrengthLevel = _cursor.getInt(_cursorIndexOfStrengthLevel);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpLocationHash;
        _tmpLocationHash = _cursor.getString(_cursorIndexOfLocationHash);
        // Arguments follow the constructor's parameter order, which must stay in step with the
        // column list in the query.
        _item = new CellInfoEntity(_tmpHash,_tmpCountryCode,_tmpNetworkCode,_tmpCellId,_tmpAreaCode,_tmpNetworkType,_tmpStrengthLevel,_tmpTime,_tmpLocationHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<CellInfoEntity> cellInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn; because the statement is INSERT OR IGNORE, a
      // row that conflicts with an existing key is skipped and the rest still go in.
      __insertionAdapterOfCellInfoEntity.insert(cellInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<CellInfoEntity> cellInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its hash; an entity with no matching row removes nothing, and an
      // exception leaves setTransactionSuccessful unreached, so endTransaction rolls the batch
      // back.
      __deletionAdapterOfCellInfoEntity.handleMultiple(cellInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
