/*
 * Carries out EventDao against the event table. loadEvents reads up to 500 rows through a pooled
 * query and fills each EventRecord through its setters; insert and delete pass records to
 * EventInsertAdapter and EventDeleteAdapter inside a transaction, so a failure rolls the whole
 * call back. Every method blocks the calling thread.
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

import in.pelravex.mobileriskmanager.events.model.EventRecord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDaoImpl implements EventDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<EventRecord> __insertionAdapterOfEventRecord;
  private final EntityDeletionOrUpdateAdapter<EventRecord> __deletionAdapterOfEventRecord;

  // Both adapters write through __db, the same database whose transactions insert and delete open
  // around them.
  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventRecord = new EventInsertAdapter(__db);
    this.__deletionAdapterOfEventRecord = new EventDeleteAdapter(__db);
  }

  @Override
  public List<EventRecord> loadEvents() {
    final String _sql = "SELECT `event`.`hash` AS `hash`, `event`.`event_name` AS `event_name`, `event`.`event_description` AS `event_description`, `event`.`event_time` AS `event_time` FROM event LIMIT 500";
    // Zero bind arguments: the 500 cap is written into the SQL text rather than bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by alias; getColumnIndexOrThrow fails fast if the result lacks a
      // column.
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "event_description");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_time");
      final List<EventRecord> _result = new ArrayList<EventRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventRecord _item;
        // EventRecord is built empty and filled field by field, unlike CellInfoEntity, which takes
        // all its values in the constructor.
        _item = new EventRecord();
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        _item.setEventName(_tmpEventName);
        final String _tmpEventDescription;
        _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        _item.setEventDescription(_tmpEventDescription);
        final long _tmpEventTime;
        _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
        _item.setEventTime(_tmpEventTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query sit in finally so the pooled query goes back
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(EventRecord eventRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The INSERT OR REPLACE statement overwrites an event with the same key, so re-inserting a
      // record updates it.
      __insertionAdapterOfEventRecord.insert(eventRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<EventRecord> eventRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each record is deleted by hash; records absent from the table change nothing, and the row
      // count handleMultiple returns is not used.
      __deletionAdapterOfEventRecord.handleMultiple(eventRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
