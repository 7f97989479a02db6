/*
 * Carries out each LogDao query against a RoomDatabase by hand. Reads take a pooled
 * RoomSQLiteQuery, bind its parameters, run it through DBUtil and build LogEntry objects column by
 * column, then close the cursor and release the query in a finally block. Writes go through three
 * helpers built once in the constructor: the insert adapter, the delete adapter and the shared
 * trim statement. Each write runs in its own transaction, so it either commits fully or rolls
 * back.
 */
package in.pelravex.logger.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.logger.entities.LogEntry;

import java.util.ArrayList;
import java.util.List;

public final class LogDaoImpl implements LogDao {
  private final RoomDatabase database;
  
  /**
   * Binds one LogEntry to the seven-column INSERT OR ABORT statement.
   */
  private final EntityInsertionAdapter<LogEntry> insertAdapter;
  
  /**
   * Deletes entries one by one, matched by hash.
   */
  private final EntityDeletionOrUpdateAdapter<LogEntry> deleteAdapter;
  
  /**
   * Reusable compiled trim statement; each acquire must be paired with a release so the next
   * caller can reuse it.
   */
  private final SharedSQLiteStatement deleteStatement;
  
  public LogDaoImpl(final RoomDatabase _db) {
    this.database = _db;
    this.insertAdapter = new LogInsertAdapter(database);
    this.deleteAdapter = new LogDeleteAdapter(database);
    this.deleteStatement = new LogDeleteStatement(database);
  }
  
  @Override
  public long count() {
    final String _sql = "SELECT COUNT(hash) FROM logs";
    // The second argument is the number of bind parameters, zero here. The query object comes from
    // a pool and goes back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      long _result;
      // An aggregate normally yields one row; the zero fallback covers a cursor that has none.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public List<LogEntry> loadLatest(final int limit) {
    final String _sql = "SELECT `logs`.`hash` AS `hash`, `logs`.`tag` AS `tag`, `logs`.`screen_name` AS `screen_name`, `logs`.`source` AS `source`, `logs`.`name` AS `name`, `logs`.`message` AS `message`, `logs`.`time_in_millis` AS `time_in_millis` FROM logs LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding positions start at 1.
    _statement.bindLong(_argIndex, limit);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in_millis");
      // Sized from the row count so the list does not grow while it fills.
      final List<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEntry _item;
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpScreenName;
        _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        final Integer _tmpSource;
        // Source is nullable and getInt returns a primitive, so SQL NULL is checked first and kept
        // as a null Integer rather than 0.
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        _item = new LogEntry(_tmpHash,_tmpTag,_tmpScreenName,_tmpSource,_tmpName,_tmpMessage,_tmpTimeInMillis);
        _result.add(_item);
      }
      // An empty result gives an empty list, not null, despite the interface's Nullable mark.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public List<LogEntry> loadBetween(final long minTime, final long maxTime) {
    final String _sql = "SELECT `logs`.`hash` AS `hash`, `logs`.`tag` AS `tag`, `logs`.`screen_name` AS `screen_name`, `logs`.`source` AS `source`, `logs`.`name` AS `name`, `logs`.`message` AS `message`, `logs`.`time_in_millis` AS `time_in_millis` FROM logs WHERE time_in_millis > ? AND time_in_millis < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // minTime fills the first placeholder and maxTime the second, matching the strict > and < in
    // the query. When minTime is at or above maxTime, nothing matches.
    _statement.bindLong(_argIndex, minTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxTime);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "time_in_millis");
      final List<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEntry _item;
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpScreenName;
        _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
        final Integer _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final long _tmpTimeInMillis;
        _tmpTimeInMillis = _cursor.getLong(_cursorIndexOfTimeInMillis);
        _item = new LogEntry(_tmpHash,_tmpTag,_tmpScreenName,_tmpSource,_tmpName,_tmpMessage,_tmpTimeInMillis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  
  @Override
  public void deleteOldest(final long limit) {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in the finally block after the
    // transaction ends, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, limit);
    database.beginTransaction();
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back, leaving the table unchanged.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }
  
  @Override
  public void insert(final LogEntry logEntry) {
    this.database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A constraint violation aborts the insert and throws. The transaction then ends unmarked,
      // so nothing is written.
      insertAdapter.insert(logEntry);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
  
  @Override
  public void deleteAll(final List<LogEntry> entries) {
    this.database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each entry is deleted by its own bound statement inside this one transaction, so either
      // every delete commits or none does. An empty list commits nothing.
      deleteAdapter.handleMultiple(entries);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
