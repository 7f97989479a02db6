/*
 * Binds the six fields of a BatchEntity to an INSERT OR REPLACE into batch. When the batch_id
 * already exists, SQLite deletes the old row and inserts this one, so every column takes the new
 * values.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.database.entity.BatchEntity;

public class BatchReplaceAdapter extends EntityInsertionAdapter<BatchEntity> {
    public BatchReplaceAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, BatchEntity batchEntity) {
        if (batchEntity.getBatchId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, batchEntity.getBatchId());
        }

        // Numeric fields are widened to long and bound without a null check.
        supportSQLiteStatement.bindLong(2, batchEntity.getType());

        supportSQLiteStatement.bindLong(3, batchEntity.getStartTime());

        supportSQLiteStatement.bindLong(4, batchEntity.getEndTime());

        if (batchEntity.getStatus() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, batchEntity.getStatus());
        }

        supportSQLiteStatement.bindLong(6, batchEntity.getAttemptCount());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `batch` (`batch_id`,`type`,`start_time`,`end_time`,`status`,`attempt_count`)" +
                " VALUES (?,?,?,?,?,?)";
    }
}
