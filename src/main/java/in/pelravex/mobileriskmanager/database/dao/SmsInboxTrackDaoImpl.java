/*
 * Carries out SmsInboxTrackDao against sms_inbox_track. Reads use a pooled query that maps the
 * nullable read and time columns into boxed values; inserts and per-entity deletes go through
 * SmsInboxTrackInsertAdapter and SmsInboxTrackDeleteAdapter, while the bulk deletes reuse shared
 * compiled statements. Every write runs in its own transaction on __db, and each acquired
 * statement or query is released in a finally block so it can be reused.
 */
package in.pelravex.mobileriskmanager.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import in.pelravex.mobileriskmanager.database.entity.SmsInboxTrackEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SmsInboxTrackDaoImpl implements SmsInboxTrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SmsInboxTrackEntity> __insertionAdapterOfSmsInboxTrackEntity;

  private final EntityDeletionOrUpdateAdapter<SmsInboxTrackEntity> __deletionAdapterOfSmsInboxTrackEntity;

  // Shared statements are handed out by acquire and must be paired with release; one left
  // unreleased stays locked, and later acquires compile a fresh statement instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SmsInboxTrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmsInboxTrackEntity = new SmsInboxTrackInsertAdapter(__db);
    this.__deletionAdapterOfSmsInboxTrackEntity = new SmsInboxTrackDeleteAdapter(__db);
    this.__preparedStmtOfDeleteOlderThan = new DeleteOlderThanStatement(__db);
    this.__preparedStmtOfDeleteAll = new DeleteAllStatement(__db);
  }

  @Override
  public List<SmsInboxTrackEntity> loadSmsInboxTracks() {
    // ORDER BY time ASC gives oldest first, and SQLite sorts rows with NULL time ahead of all
    // others.
    final String _sql = "SELECT `sms_inbox_track`.`sms_id` AS `sms_id`, `sms_inbox_track`.`read` AS `read`, `sms_inbox_track`.`time` AS `time` FROM sms_inbox_track ORDER BY time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<SmsInboxTrackEntity> _result = new ArrayList<SmsInboxTrackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmsInboxTrackEntity _item;
        final String _tmpSmsId;
        _tmpSmsId = _cursor.getString(_cursorIndexOfSmsId);
        final Boolean _tmpRead;
        final Integer _tmp;
        // The isNull check comes first because getInt has no way to express a missing value; a
        // NULL read stays null instead of turning into false.
        if (_cursor.isNull(_cursorIndexOfRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRead);
        }
        // The read flag is stored as 0/1 and may be null
        _tmpRead = _tmp == null ? null : _tmp != 0;
        // time is boxed the same way so that a NULL time survives as null.
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        // Arguments follow the constructor's parameter order, which must match the column list in
        // the query.
        _item = new SmsInboxTrackEntity(_tmpSmsId,_tmpRead,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOlderThan(long twoMonths) {
    __db.assertNotSuspendingTransaction();
    // The cutoff is bound before the transaction opens; release in finally returns the shared
    // statement for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, twoMonths);
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE, and its affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public void delete(List<SmsInboxTrackEntity> smsInboxTracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by sms_id; entities not in the table change nothing.
      __deletionAdapterOfSmsInboxTrackEntity.handleMultiple(smsInboxTracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound: the statement removes every row of sms_inbox_track.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(List<SmsInboxTrackEntity> smsInboxTrackEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, an entity with an existing key overwrites the stored row, so all
      // three columns are rewritten.
      __insertionAdapterOfSmsInboxTrackEntity.insert(smsInboxTrackEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
