/*
 * Supplies the SQL for the shared statement that deletes batch rows whose batch_id matches one
 * LIKE argument.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class BatchDeleteStatement extends SharedSQLiteStatement {
    public BatchDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM batch WHERE batch_id LIKE ?";
    }
}
