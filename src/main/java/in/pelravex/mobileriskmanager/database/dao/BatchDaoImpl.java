/*
 * Implements BatchDao by hand against a RoomDatabase. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk the cursor and build BatchEntity objects. Writes go through the two
 * insertion adapters or the shared delete statement, and each write runs in its own transaction,
 * which rolls back if the statement throws. Queries, cursors and shared statements are handed back
 * in finally blocks, so none of them may be kept after a method returns.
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

import in.pelravex.mobileriskmanager.database.entity.BatchEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatchDaoImpl implements BatchDao {
    private final RoomDatabase database;

    // Binds entities to INSERT OR IGNORE and is used only by insert.
    private final EntityInsertionAdapter<BatchEntity> insertAdapter;

    // Binds entities to INSERT OR REPLACE and is used only by insertOrReplace.
    private final EntityInsertionAdapter<BatchEntity> replaceAdapter;

    // A reusable DELETE by id, acquired and released on each deleteById call.
    private final SharedSQLiteStatement deleteStatement;

    // Builds the three helpers once over the same database that the methods open transactions on,
    // so their statements run inside those transactions.
    public BatchDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BatchInsertionAdapter(database);
        this.replaceAdapter = new BatchReplaceAdapter(database);
        this.deleteStatement = new BatchDeleteStatement(database);
    }

    @Override
    public List<BatchEntity> findByStatusAndType(String status, int type) {
        // Columns are aliased to their plain names so the name-based index lookups below can find
        // them.
        final String sql = "SELECT `batch`.`batch_id` AS `batch_id`, `batch`.`type` AS `type`, `batch`.`start_time` AS `start_time`, `batch`.`end_time` AS `end_time`, `batch`.`status` AS `status`, `batch`.`attempt_count` AS `attempt_count` FROM batch WHERE status LIKE ? AND type = ?";
        // Borrows a pooled query with two argument slots. It goes back to the pool in the finally
        // block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
        // bindString rejects null, so a null status is bound as SQL NULL. LIKE NULL matches no
        // row, so the result is an empty list.
        if (status == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, status);
        }
        _statement.bindLong(2, type);
        this.database.assertNotSuspendingTransaction();
        // false turns off copying the cursor and null means no cancellation signal, so the cursor
        // stays open over the database until the finally block.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each index is resolved once before the loop. A missing column throws here instead of
            // producing misread rows.
            final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_count");
            // Sized from the row count. When nothing matches the result is an empty list, not
            // null.
            final List<BatchEntity> _result = new ArrayList<BatchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BatchEntity _item;
                final String _tmpBatchId;
                _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final int _tmpAttemptCount;
                _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
                // Argument order must match the BatchEntity constructor: id, type, start time, end
                // time, status, attempt count.
                _item = new BatchEntity(_tmpBatchId,_tmpType,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpAttemptCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // If the batch_id already exists, the stored row is kept and nothing is thrown. A failure
    // before setTransactionSuccessful makes endTransaction roll back.
    @Override
    public void insert(BatchEntity batchEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(batchEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(String batchId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is reused rather than recompiled. It is released in finally, so it
        // is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        // A null id binds SQL NULL, which LIKE never matches, so nothing is deleted.
        if (batchId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, batchId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    // Returns the first row whose batch_id matches the LIKE argument, or null when none does. If %
    // or _ lets several rows match, only the first is used.
    @Override
    public BatchEntity findById(String id) {
        final String sql = "SELECT `batch`.`batch_id` AS `batch_id`, `batch`.`type` AS `type`, `batch`.`start_time` AS `start_time`, `batch`.`end_time` AS `end_time`, `batch`.`status` AS `status`, `batch`.`attempt_count` AS `attempt_count` FROM batch WHERE batch_id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfBatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAttemptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt_count");
            final BatchEntity _result;
            // moveToFirst is false on an empty cursor, and that is the case that yields null.
            if (_cursor.moveToFirst()) {
                final String _tmpBatchId;
                _tmpBatchId = _cursor.getString(_cursorIndexOfBatchId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final int _tmpAttemptCount;
                _tmpAttemptCount = _cursor.getInt(_cursorIndexOfAttemptCount);
                _result = new BatchEntity(_tmpBatchId,_tmpType,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpAttemptCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Unlike insert, a clashing batch_id replaces the stored row, so this call can overwrite
    // status or attempt count.
    @Override
    public void insertOrReplace(BatchEntity batchEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.replaceAdapter.insert(batchEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
